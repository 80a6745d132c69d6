package com.solrolix.ticket;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (README.md): the host runs the app from its launcher against the stand-in
 * server, follows it to the main screen, prints the texts the screen shows and saves a screenshot
 * to target/start.png. Kept out of the test run (pom.xml); run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(StartApp.Host.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @BeforeClass
    public static void serve() {
        System.out.println("server: " + AppHost.server().baseUrl());
    }

    @Test
    public void start() {
        for (String text : AppHost.texts(toMainScreen())) System.out.println(text);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshot() throws IOException {
        View root = toMainScreen().getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    private static Activity toMainScreen() {
        Activity activity = AppHost.launch();
        while (!activity.getClass().getSimpleName().equals("MainActivity")) activity = AppHost.next();
        Activity main = activity;
        AppHost.waitFor(() -> AppHost.texts(main).size() > 8);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the main screen's reveal
        return main;
    }

    /** Robolectric's native graphics exist for x86_64 Linux only: elsewhere no screenshot is taken. */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected boolean isIgnored(FrameworkMethod method) {
            boolean nativeGraphics = method.getAnnotation(GraphicsMode.class) != null;
            if (nativeGraphics && !System.getProperty("os.arch").matches("amd64|x86_64")) {
                System.out.println("no native graphics on " + System.getProperty("os.arch") + ": no screenshot");
                return true;
            }
            return super.isIgnored(method);
        }
    }
}
