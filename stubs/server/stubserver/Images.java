/*
 * Stands in for the image work of the app's own server (which can't be had here): plain pixel work with
 * javax.imageio, no person detection. Cut-out = what stands out from the border colour; beautify = brighten and
 * blur; clothes change = a solid garment shape over the lower part of the photo.
 */
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import javax.imageio.ImageIO;

final class Images {
    /** Colour distance up to which a pixel counts as background. */
    static final int NEAR = 48;

    record Cut(int persons, BufferedImage foreground) {
    }

    /** Base64 (line breaks and a data: prefix allowed) to an image; null when it is none. */
    static BufferedImage read(String b64) {
        if (b64 == null) return null;
        int i = b64.indexOf("base64,");
        if (b64.startsWith("data:") && i > 0) b64 = b64.substring(i + 7);
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(b64)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    static byte[] png(BufferedImage img) {
        return write(img, "png");
    }

    static byte[] jpeg(BufferedImage img) {
        return write(rgb(img), "jpg");
    }

    static byte[] write(BufferedImage img, String format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** An opaque copy, transparent parts on white. */
    static BufferedImage rgb(BufferedImage img) {
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(img, 0, 0, Color.WHITE, null);
        g.dispose();
        return out;
    }

    /** The photo scaled to w x h on the colour; the colour alone when there is no photo. */
    static BufferedImage fit(BufferedImage img, int w, int h, Color c) {
        BufferedImage out = solid(w, h, c);
        if (img != null) {
            Graphics2D g = out.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(img, 0, 0, w, h, null);
            g.dispose();
        }
        return out;
    }

    static BufferedImage solid(int w, int h, Color c) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return out;
    }

    /** "#RRGGBB" (or "#AARRGGBB") to a colour; white when it is none. */
    static Color color(String s) {
        try {
            return new Color((int) (Long.parseLong(s.replace("#", ""), 16) & 0xFFFFFF));
        } catch (RuntimeException e) {
            return Color.WHITE;
        }
    }

    /**
     * Background: the pixels joined to the border whose colour is close to the border's mean colour (or that are
     * transparent). Persons: the side-by-side parts of the rest (runs of columns that hold some of it), each at
     * least 2% of the photo.
     */
    static Cut cut(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int[] px = img.getRGB(0, 0, w, h, null, 0, w);
        long r = 0, g = 0, b = 0, n = 0;
        for (int i = 0; i < px.length; i++) {
            if (border(i, w, h)) {
                r += px[i] >> 16 & 255;
                g += px[i] >> 8 & 255;
                b += px[i] & 255;
                n++;
            }
        }
        int mean = (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
        boolean[] bg = new boolean[px.length];
        int[] queue = new int[px.length];
        int head = 0, tail = 0;
        for (int i = 0; i < px.length; i++) {
            if (border(i, w, h) && near(px[i], mean)) {
                bg[i] = true;
                queue[tail++] = i;
            }
        }
        while (head < tail) {
            int i = queue[head++], x = i % w, y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && !bg[j] && near(px[j], mean)) {
                    bg[j] = true;
                    queue[tail++] = j;
                }
            }
        }
        for (int i = 0; i < px.length; i++) {
            px[i] = bg[i] ? px[i] & 0xFFFFFF : px[i] | 0xFF000000;
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        return new Cut(figures(bg, w, px.length / 50), out);
    }

    /** The number of side-by-side parts of the foreground (not bg): runs of columns holding some, of min pixels or more. */
    static int figures(boolean[] bg, int w, int min) {
        int count = 0, part = 0;
        for (int x = 0; x <= w; x++) {
            int n = 0;
            for (int i = x; x < w && i < bg.length; i += w) {
                if (!bg[i]) n++;
            }
            if (n > 0) {
                part += n;
            } else {
                if (part >= min) count++;
                part = 0;
            }
        }
        return count;
    }

    static boolean border(int i, int w, int h) {
        int x = i % w, y = i / w;
        return x == 0 || y == 0 || x == w - 1 || y == h - 1;
    }

    static boolean near(int p, int c) {
        int dr = (p >> 16 & 255) - (c >> 16 & 255), dg = (p >> 8 & 255) - (c >> 8 & 255), db = (p & 255) - (c & 255);
        return p >>> 24 < 128 || dr * dr + dg * dg + db * db <= NEAR * NEAR;
    }

    /** whitening 0..100 brightens each channel towards white; smoothing 0..100 is a box blur of radius 1..3. */
    static BufferedImage beautify(BufferedImage img, int whitening, int smoothing) {
        BufferedImage out = rgb(img);
        int w = out.getWidth(), h = out.getHeight(), rad = smoothing > 0 ? 1 + Math.min(smoothing, 100) / 34 : 0;
        int[] px = out.getRGB(0, 0, w, h, null, 0, w), res = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int v = Math.max(0, y - rad); v <= Math.min(h - 1, y + rad); v++) {
                    for (int u = Math.max(0, x - rad); u <= Math.min(w - 1, x + rad); u++) {
                        int p = px[v * w + u];
                        r += p >> 16 & 255;
                        g += p >> 8 & 255;
                        b += p & 255;
                        n++;
                    }
                }
                res[y * w + x] = lift(r / n, whitening) << 16 | lift(g / n, whitening) << 8 | lift(b / n, whitening);
            }
        }
        out.setRGB(0, 0, w, h, res, 0, w);
        return out;
    }

    static int lift(int c, int whitening) {
        return c + (255 - c) * Math.max(0, Math.min(whitening, 100)) / 250;
    }

    /** Garment colours: navy, black, charcoal, slate, light blue, burgundy, beige, dark green. */
    static final int[] CLOTHES = {0x1F2A44, 0x222222, 0x4A4A4A, 0x5B6B8C, 0x9CC3E6, 0x7A1F2B, 0xC8B08C, 0x2E4A3A};

    /** A solid garment (shoulders and a V neck) over the lower part of the photo, its colour chosen by the id. */
    static BufferedImage dress(BufferedImage img, int id) {
        BufferedImage out = rgb(img);
        int w = out.getWidth(), h = out.getHeight();
        float[] xs = {0, 0, .30f, .42f, .5f, .58f, .70f, 1, 1};
        float[] ys = {1, .86f, .74f, .72f, .84f, .72f, .74f, .86f, 1};
        Path2D.Float shape = new Path2D.Float();
        shape.moveTo(xs[0] * w, ys[0] * h);
        for (int i = 1; i < xs.length; i++) shape.lineTo(xs[i] * w, ys[i] * h);
        shape.closePath();
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(CLOTHES[(id - 1) % CLOTHES.length]));
        g.fill(shape);
        g.dispose();
        return out;
    }
}
