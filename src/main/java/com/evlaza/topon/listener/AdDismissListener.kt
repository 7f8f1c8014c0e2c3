/*
 * Abstract base listener adding a dismissal hook that does nothing by default.
 */
package com.evlaza.topon.listener

abstract class AdDismissListener: AdBaseListener() {

    open fun onAdDismissed() {
    }
}
