/*
 * Checks DimenTool's output by running its main in a separate JVM with a temporary directory as
 * the working directory, after writing a base dimens.xml into the src/main/res/values folder under
 * it. runIn does that setup and returns one generated width file. The first test feeds the
 * project's real dimens.xml and checks values in several values-w{dp}dp folders. The second test
 * feeds a small file and checks number formatting, units and line layout. The asserted numbers all
 * fit a factor of width/400: 24 × 320/400 = 19.20 and 2 × 820/400 = 4.10.
 */
package com.solrolix.ticket.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solrolix.ticket.utils.DimenTool;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** DimenTool run as the README says (its main, from a project root), on a copy of the root. */
public class DimenToolTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Runs the tool's main in a JVM whose working directory is root; returns the w{dp} output. */
    private String runIn(Path root, String base, int dp) throws Exception {
        Path values = root.resolve("src/main/res/values");
        Files.createDirectories(values);
        Files.write(values.resolve("dimens.xml"), base.getBytes(StandardCharsets.UTF_8));
        // The tool is run from the classpath location DimenTool was loaded from, and with the same
        // JVM's java binary, so the child process runs the compiled class under test.
        String classes = new File(DimenTool.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        Process p = new ProcessBuilder(java, "-cp", classes, DimenTool.class.getName())
                .directory(root.toFile()).redirectErrorStream(true).start();
        // The combined output is drained before waitFor so that the child cannot block on a full
        // pipe. Its content is discarded.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return new String(Files.readAllBytes(root.resolve("src/main/res/values-w" + dp + "dp/dimens.xml")), StandardCharsets.UTF_8);
    }

    @Test
    public void projectsDimensAreScaledIntoEveryWidthFolder() throws Exception {
        Path root = tmp.getRoot().toPath();
        // The path is relative to this JVM's working directory, so the test must be started from
        // the module directory.
        String base = new String(Files.readAllBytes(Paths.get("src/main/res/values/dimens.xml")), StandardCharsets.UTF_8);
        String w320 = runIn(root, base, 320);
        assertTrue(w320, w320.contains("<dimen name=\"dp24\">19.20dp</dimen>"));
        assertTrue(w320, w320.contains("<dimen name=\"dp430\">344.00dp</dimen>"));
        for (int dp : new int[]{240, 360, 384, 400, 411, 480, 533, 600, 640, 720, 768, 800, 820}) {
            assertTrue(dp + "", Files.exists(root.resolve("src/main/res/values-w" + dp + "dp/dimens.xml")));
        }
        String w820 = new String(Files.readAllBytes(root.resolve("src/main/res/values-w820dp/dimens.xml")), StandardCharsets.UTF_8);
        assertTrue(w820, w820.contains("<dimen name=\"dp2\">4.10dp</dimen>"));
        String w533 = new String(Files.readAllBytes(root.resolve("src/main/res/values-w533dp/dimens.xml")), StandardCharsets.UTF_8);
        // Fractions are rounded to two places: 24 × 533/400 = 31.98.
        assertTrue(w533, w533.contains("<dimen name=\"dp24\">31.98dp</dimen>"));
    }

    @Test
    public void scalingKeepsTwoLetterUnitsAndOtherLinesAndDropsLeadingZero() throws Exception {
        String out = runIn(tmp.getRoot().toPath(), "<resources>\n"
                + "    <dimen name=\"t\">10sp</dimen>\n"
                + "    <dimen name=\"h\">1px</dimen>\n"
                + "</resources>\n", 240);
        // At width 240 the factor is 0.6, so 10sp becomes 6.00sp. The expected text joins the
        // opening tag to the first dimen line and ends lines with CRLF.
        assertTrue(out, out.startsWith("<resources>    <dimen name=\"t\">6.00sp</dimen>\r\n"));
        // 1 × 0.6 is written as .60, with no leading zero, and the px unit is kept.
        assertTrue(out, out.contains("<dimen name=\"h\">.60px</dimen>\r\n</resources>"));
    }
}
