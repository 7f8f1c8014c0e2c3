// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATInterstitialListener.
package b.b.d.d;

import b.b.c.b.m;

public interface b_2 {
    /** loaded */
    void b();

    /** load failed */
    void b(m error);

    /** shown */
    void d(b.b.c.b.b_2 info);

    /** clicked */
    void e(b.b.c.b.b_2 info);

    /** closed */
    void c(b.b.c.b.b_2 info);

    /** video started */
    void a(b.b.c.b.b_2 info);

    /** video ended */
    void b(b.b.c.b.b_2 info);

    /** video error (also a show with nothing loaded) */
    void a(m error);
}
