/*
 * Empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.evlaza.common.widget.events;

public class EmptyHolderH {
}
