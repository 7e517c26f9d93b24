/*
 * Forwards four interface methods unchanged to one delegate built from the signature, the value 2
 * and the MIME type; a() is not forwarded.
 */
package image.bmp;

import R1.G_2;
import R1.p;
import R1.q;
import R1.r_2;
import R1.t_2;

public final class BmpExtractor implements p {
    // 16973 is 0x424D, the two-byte "BM" file signature
    public final G_2 delegate = new G_2(
            16973,
            2,
            "image/bmp");

    @Override
    public void g(r_2 output) {
        delegate.g(output);
    }

    @Override
    public boolean d(q input) {
        return delegate.d(input);
    }

    @Override
    public int e(q input, t_2 seekPosition) {
        return delegate.e(input, seekPosition);
    }

    @Override
    public void f(long position, long timeUs) {
        delegate.f(position, timeUs);
    }

    /**
     * Empty, so the delegate's own a is never called from here.
     */
    @Override
    public void a() {
    }
}
