package com.velnovio.transport.utils.http;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine PhotoPicker hands to Matisse; the picker stand-in draws its own thumbnails and
 * asks the engine for nothing.
 */
public class MatisseImageEngine implements ImageEngine {
}
