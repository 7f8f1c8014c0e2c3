// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATAdInfo, the ad a callback is about.
package b.b.c.b;

public class b_2 {
    private final String placementId;
    private final String showId;

    public b_2(String placementId, int showCount) {
        this.placementId = placementId;
        this.showId = placementId + "-" + showCount;
    }

    @Override
    public String toString() {
        return "placementId[ " + placementId + " ],showId[ " + showId + " ],network[ stand-in ]";
    }
}
