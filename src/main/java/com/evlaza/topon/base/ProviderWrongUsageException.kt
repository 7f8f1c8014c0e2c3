/*
 * Declares an exception type that carries only a message string.
 */
package com.evlaza.topon.base

class ProviderWrongUsageException(errorMsg:String) : Exception(errorMsg)
