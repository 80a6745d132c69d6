/*
 * Generates width-scaled copies of an Android dimens resource file. gen reads the base
 * values/dimens.xml line by line, rescales each numeric dimen for fourteen target widths against a
 * 400dp base, and builds one text buffer per width. Once the whole input is read, it prints five
 * of the buffers, has Make create each values-w<N>dp folder and file, and then overwrites them
 * through writeFile. All paths are relative, so it must run with the module directory as the
 * working directory.
 */
package com.solrolix.ticket.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;

public class DimenTool {

    /**
     * Width in dp the base file is laid out for. Each output value is the source value times the
     * target width divided by this, so the 400 output keeps the same numbers and only reformats
     * them.
     */
    public static final int defaultDp=400;

    public static void gen() {
        StringBuilder sw240 = new StringBuilder();
        StringBuilder sw320 = new StringBuilder();
        StringBuilder sw360 = new StringBuilder();
        StringBuilder sw384 = new StringBuilder();
        StringBuilder sw400 = new StringBuilder();
        StringBuilder sw411 = new StringBuilder();
        StringBuilder sw480 = new StringBuilder();
        StringBuilder sw533 = new StringBuilder();
        StringBuilder sw600 = new StringBuilder();
        StringBuilder sw640 = new StringBuilder();
        StringBuilder sw720 = new StringBuilder();
        StringBuilder sw768 = new StringBuilder();
        StringBuilder sw800 = new StringBuilder();
        StringBuilder sw820 = new StringBuilder();

        BufferedReader br = null;
        try {
            File file = new File("./src/main/res/values/dimens.xml");
            // "#.00" always writes two decimals, e.g. 10 * 360 / 400 = 9.0 becomes 9.00.
            DecimalFormat df = new DecimalFormat("#.00");
            System.out.println("生成不同分辨率：");
            br = new BufferedReader(new FileReader(file));
            String str = null;
            Double d;
            while ((str = br.readLine()) != null) {
                // Expects each dimen on one line such as <dimen name="x">10dp</dimen>. name keeps
                // everything up to the first '>', unit is the two characters before the closing
                // tag plus the tag ("dp</dimen>"), and the number lies between them, so the
                // parsing assumes a two-letter unit like dp or sp.
                if (str.contains("</dimen>")) {
                    String name = str.substring(0, str.indexOf(">") + 1);
                    String unit = str.substring(str.lastIndexOf("<") - 2);
                    // A value that does not parse throws NumberFormatException, which the
                    // IOException catch does not take, so gen ends before any file is written.
                    d = Double.parseDouble(str.substring(str.indexOf(">") + 1, str.indexOf("</dimen>") - 2));
                    // Example for 240: 16dp becomes 16 * 240 / 400 = 9.6, written as 9.60dp, and
                    // the \r\n puts each dimen on its own line.
                    sw240.append(name).append(df.format(d * 240 / defaultDp)).append(unit).append("\r\n");
                    sw320.append(name).append(df.format(d * 320 / defaultDp)).append(unit).append("\r\n");
                    sw360.append(name).append(df.format(d * 360 / defaultDp)).append(unit).append("\r\n");
                    sw384.append(name).append(df.format(d * 384 / defaultDp)).append(unit).append("\r\n");
                    sw400.append(name).append(df.format(d * 400 / defaultDp)).append(unit).append("\r\n");
                    sw411.append(name).append(df.format(d * 411 / defaultDp)).append(unit).append("\r\n");
                    sw480.append(name).append(df.format(d * 480 / defaultDp)).append(unit).append("\r\n");
                    sw533.append(name).append(df.format(d * 533 / defaultDp)).append(unit).append("\r\n");
                    sw600.append(name).append(df.format(d * 600 / defaultDp)).append(unit).append("\r\n");
                    sw640.append(name).append(df.format(d * 640 / defaultDp)).append(unit).append("\r\n");
                    sw720.append(name).append(df.format(d * 720 / defaultDp)).append(unit).append("\r\n");
                    sw768.append(name).append(df.format(d * 768 / defaultDp)).append(unit).append("\r\n");
                    sw800.append(name).append(df.format(d * 800 / defaultDp)).append(unit).append("\r\n");
                    sw820.append(name).append(df.format(d * 820 / defaultDp)).append(unit).append("\r\n");
                } else {
                    // Other lines are copied unchanged, and append("") adds nothing, so no line
                    // break follows them and they join the next line in the output.
                    sw240.append(str).append("");
                    sw320.append(str).append("");
                    sw360.append(str).append("");
                    sw384.append(str).append("");
                    sw400.append(str).append("");
                    sw411.append(str).append("");
                    sw480.append(str).append("");
                    sw533.append(str).append("");
                    sw600.append(str).append("");
                    sw640.append(str).append("");
                    sw720.append(str).append("");
                    sw768.append(str).append("");
                    sw800.append(str).append("");
                    sw820.append(str).append("");
                }
            }
            br.close();
            // Only five of the fourteen buffers are echoed to the console; all fourteen are
            // written below.
            System.out.println("<!--  sw240 -->");
            System.out.println(sw240);
            System.out.println("<!--  sw480 -->");
            System.out.println(sw480);
            System.out.println("<!--  sw600 -->");
            System.out.println(sw600);
            System.out.println("<!--  sw720 -->");
            System.out.println(sw720);
            System.out.println("<!--  sw800 -->");
            System.out.println(sw800);
            file = new File("./src/main/res/values-w240dp/dimens.xml");
            File file320 = new File("./src/main/res/values-w320dp/dimens.xml");
            File file360 = new File("./src/main/res/values-w360dp/dimens.xml");
            File file384 = new File("./src/main/res/values-w384dp/dimens.xml");
            File file400 = new File("./src/main/res/values-w400dp/dimens.xml");
            File file411 = new File("./src/main/res/values-w411dp/dimens.xml");
            File file480 = new File("./src/main/res/values-w480dp/dimens.xml");
            File file533 = new File("./src/main/res/values-w533dp/dimens.xml");
            File file600 = new File("./src/main/res/values-w600dp/dimens.xml");
            File file640 = new File("./src/main/res/values-w640dp/dimens.xml");
            File file720 = new File("./src/main/res/values-w720dp/dimens.xml");
            File file768 = new File("./src/main/res/values-w768dp/dimens.xml");
            File file800 = new File("./src/main/res/values-w800dp/dimens.xml");
            File file820 = new File("./src/main/res/values-w820dp/dimens.xml");
            // Files are created and written only after the input has been fully read, so a read
            // failure leaves existing outputs untouched.
            Make(file);
            Make(file320);
            Make(file360);
            Make(file384);
            Make(file400);
            Make(file411);
            Make(file480);
            Make(file533);
            Make(file600);
            Make(file640);
            Make(file720);
            Make(file768);
            Make(file800);
            Make(file820);
            writeFile(file, sw240.toString());
            writeFile(file320, sw320.toString());
            writeFile(file360, sw360.toString());
            writeFile(file384, sw384.toString());
            writeFile(file400, sw400.toString());
            writeFile(file411, sw411.toString());
            writeFile(file480, sw480.toString());
            writeFile(file533, sw533.toString());
            writeFile(file600, sw600.toString());
            writeFile(file640, sw640.toString());
            writeFile(file720, sw720.toString());
            writeFile(file768, sw768.toString());
            writeFile(file800, sw800.toString());
            writeFile(file820, sw820.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * FileWriter truncates the target, so earlier content is replaced, and println adds one more
     * line separator at the end. If opening fails, the trace is printed and nothing is written.
     */
    public static void writeFile(File file, String str) {
        PrintWriter pw = null;
        try {
            pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            pw.println(str);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (pw != null) {
            pw.close();
        }

    }

    /**
     * Creates missing parent folders, then the file. A false result from createNewFile for an
     * existing file is ignored, and an IOException is only printed.
     */
    public static void Make(File file) {
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the generator as a plain Java program outside the app.
     */
    public static void main(String[] args) {
        gen();
    }
}
