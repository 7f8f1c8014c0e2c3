// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served on Maven Central):
// the handle ISupportActivity.extraTransaction() returns. No caller uses its builder methods, so it
// has none.
package me.yokeyword.fragmentation;

public final class ExtraTransaction {
    ExtraTransaction() {
    }
}
