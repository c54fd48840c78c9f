// Stand-in for Matisse's ImageEngine (not served by any registry here): the image loader handed to the picker; the system picker draws its own thumbnails, so none of its methods is called.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
