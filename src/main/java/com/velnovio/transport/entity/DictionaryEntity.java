package com.velnovio.transport.entity;

/**
 * 获取后台字典 request; an empty body asks for the whole dictionary
 */
public class DictionaryEntity {
}
