// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATRewardVideoListener.
package b.b.f.d;

import b.b.c.b.m;

public interface b_2 {
    /** loaded */
    void b();

    /** load failed */
    void a(m error);

    /** play started */
    void e(b.b.c.b.b_2 info);

    /** play ended */
    void a(b.b.c.b.b_2 info);

    /** play failed (also a show with nothing loaded) */
    void a(m error, b.b.c.b.b_2 info);

    /** closed */
    void b(b.b.c.b.b_2 info);

    /** clicked */
    void d(b.b.c.b.b_2 info);

    /** the user earned the reward */
    void c(b.b.c.b.b_2 info);
}
