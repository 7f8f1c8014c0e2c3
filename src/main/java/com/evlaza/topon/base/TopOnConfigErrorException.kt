package com.evlaza.topon.base

/**
 * 配置异常
 */
class TopOnConfigErrorException(errorMsg: String) : Exception(errorMsg)
