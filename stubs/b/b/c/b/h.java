// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATMediationRequestInfo, an optional
// network-specific splash request; the stand-in has no networks, so it carries nothing.
package b.b.c.b;

public class h {
}
