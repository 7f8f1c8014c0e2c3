// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: AdError, a failed load or show.
package b.b.c.b;

public class m {
    private final String code;
    private final String desc;

    public m(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }
}
