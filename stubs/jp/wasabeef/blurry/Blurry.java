// Stand-in for Blurry (jp.wasabeef.blurry, not on Maven Central): blurs a bitmap into an ImageView,
// shrunk by the sampling factor and box-blurred over the radius (in the shrunk pixels).
package jp.wasabeef.blurry;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class Blurry {
    private Blurry() {
    }

    public static Composer with(Context context) {
        return new Composer();
    }

    public static final class Composer {
        private int radius = 25;
        private int sampling = 1;

        public Composer radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Composer sampling(int sampling) {
            this.sampling = Math.max(1, sampling);
            return this;
        }

        public BitmapComposer from(Bitmap bitmap) {
            return new BitmapComposer(bitmap, radius, sampling);
        }
    }

    public static final class BitmapComposer {
        private final Bitmap source;
        private final int radius;
        private final int sampling;

        BitmapComposer(Bitmap source, int radius, int sampling) {
            this.source = source;
            this.radius = radius;
            this.sampling = sampling;
        }

        public void into(ImageView target) {
            if (source == null || source.isRecycled()) return;
            int w = Math.max(1, source.getWidth() / sampling);
            int h = Math.max(1, source.getHeight() / sampling);
            Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
            int[] px = new int[w * h];
            small.getPixels(px, 0, w, 0, 0, w, h);
            int r = Math.max(1, Math.min(radius / sampling, Math.max(w, h)));
            px = pass(px, w, h, r, true);
            px = pass(px, w, h, r, false);
            Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            out.setPixels(px, 0, w, 0, 0, w, h);
            target.setImageBitmap(out);
        }

        /** One box-blur pass along rows (or columns): each pixel the mean of its 2r+1 neighbours. */
        private static int[] pass(int[] in, int w, int h, int r, boolean rows) {
            int[] out = new int[in.length];
            int lines = rows ? h : w;
            int len = rows ? w : h;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < len; i++) {
                    long a = 0, red = 0, g = 0, b = 0;
                    int n = 0;
                    for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                        int c = in[rows ? line * w + k : k * w + line];
                        a += c >>> 24;
                        red += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                    out[rows ? line * w + i : i * w + line] =
                            (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                }
            }
            return out;
        }
    }
}
