package com.solrolix.lib.network

/**
 * Response envelope of every call: status 200 is success, msg is the server's text, data the payload.
 * Covariant, so a BaseRespBean<X> also serves where BaseRespBean<X?> is asked for.
 */
class BaseRespBean<out T>(val status: Int, val msg: String, val data: T)
