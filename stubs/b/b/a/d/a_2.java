// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATBannerListener.
package b.b.a.d;

import b.b.c.b.b_2;
import b.b.c.b.m;

public interface a_2 {
    /** loaded */
    void b();

    /** load failed */
    void b(m error);

    /** shown */
    void b(b_2 info);

    /** clicked */
    void c(b_2 info);

    /** closed by the user */
    void d(b_2 info);

    /** auto-refreshed */
    void a(b_2 info);

    /** auto-refresh failed */
    void a(m error);
}
