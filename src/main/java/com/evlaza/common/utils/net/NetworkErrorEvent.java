package com.evlaza.common.utils.net;

/**
 * Network Error Event
 */

public class NetworkErrorEvent {
}
