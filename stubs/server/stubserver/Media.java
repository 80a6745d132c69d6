/*
 * Stand-in for the app's backend, which can't be had here: the pictures it serves. Captchas are drawn with java.awt
 * (headless, no fonts needed: digits are drawn as seven-segment strokes); every other media file named by the seed
 * data is a placeholder made on request: a tiny solid-colour PNG, or a few placeholder bytes for videos and other files.
 */
package stubserver;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;

final class Media {
    // segments a..g of a seven-segment digit, as lines in a 10x20 cell: {x1,y1,x2,y2}
    private static final int[][] SEG = {{0, 0, 10, 0}, {10, 0, 10, 10}, {10, 10, 10, 20}, {0, 20, 10, 20}, {0, 10, 0, 20}, {0, 0, 0, 10}, {0, 10, 10, 10}};
    private static final String[] DIGIT = {"abcdef", "bc", "abged", "abgcd", "fgbc", "afgcd", "afgedc", "abc", "abcdefg", "abfgcd"};

    private Media() {}

    static byte[] captcha(String code, Random rnd) {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(235, 240, 245));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(rnd.nextInt(160) + 60, rnd.nextInt(160) + 60, rnd.nextInt(160) + 60));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(44), rnd.nextInt(120), rnd.nextInt(44));
        }
        g.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        for (int i = 0; i < code.length(); i++) {
            int x = 12 + i * 27 + rnd.nextInt(4), y = 6 + rnd.nextInt(5);
            g.setColor(new Color(rnd.nextInt(100), rnd.nextInt(100), rnd.nextInt(120)));
            for (char s : DIGIT[code.charAt(i) - '0'].toCharArray()) {
                int[] l = SEG[s - 'a'];
                g.drawLine(x + l[0] * 3 / 2 + (20 - l[1]) / 5, y + l[1] * 3 / 2, x + l[2] * 3 / 2 + (20 - l[3]) / 5, y + l[3] * 3 / 2);
            }
        }
        g.dispose();
        return png(img);
    }

    /** A 32x32 PNG of one colour taken from the name, or placeholder bytes for any other kind of file. */
    static byte[] placeholder(String name) {
        if (!name.toLowerCase().endsWith(".png")) return ("placeholder " + name + "\n").getBytes(StandardCharsets.UTF_8);
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.75f));
        g.fillRect(0, 0, 32, 32);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
