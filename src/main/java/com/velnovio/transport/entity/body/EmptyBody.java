package com.velnovio.transport.entity.body;

/**
 * 公共请求实体，当请求参数为空的时候使用
 */

public class EmptyBody {
}
