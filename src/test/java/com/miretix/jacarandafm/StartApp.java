package com.miretix.jacarandafm;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.miretix.jacarandafm.wizard.WizardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import stubs.PusherServer;
import stubs.StationApiServer;
import stubs.StreamServer;
import stubs.ZeroConfigServer;

/**
 * Starts the program under Robolectric, the app's host here (not a test; run it with
 * {@code mvn -B test -Dtest=StartApp -Dkotlin.compiler.daemon=false}). The stand-in servers start, then the
 * manifest's application and launcher activity start as Android would start them; the host binds the stream
 * service the way Android does. On a first start the wizard shows: its screenshot is saved and "Just tune in" is
 * tapped. The ad-consent dialog is answered with "Allow". The app then runs for a while (splash, main screen,
 * auto-play, now playing from the station API stand-in) and a screenshot of the main screen is saved as a PNG; the
 * paths are printed. The static helpers are the host's part that the app's tests use too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static final String PUSHER_KEY = "YOUR_PUSHER_API_KEY";

    /** The launcher activity's controller, for a test that takes it on through its life cycle. */
    public static ActivityController<? extends Activity> launched;

    /** The stand-in servers, before Robolectric creates the application (whose onCreate starts the ad SDK). */
    @BeforeClass
    public static void startServers() {
        ZeroConfigServer.install().put("OBLENO_INSTALLATION_ID", "{\"general\": {\"location\": {\"enabled\": false}},"
                + " \"analytics\": {\"defaultLevel\": \"error\"}, \"modules\": {\"interactiveAd\": {\"enabled\": true}}}");
        StationApiServer.start();
        StreamServer.install();
        PusherServer.install(PUSHER_KEY);
    }

    @Test
    public void start() throws Exception {
        MainActivity main = launch();
        run(1000);

        ShadowActivity.IntentForResult wizardIntent = shadowOf(main).getNextStartedActivityForResult();
        if (wizardIntent != null && WizardActivity.class.getName().equals(wizardIntent.intent.getComponent().getClassName())) {
            WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class, wizardIntent.intent).setup().get();
            run(1000);
            System.out.println("Wizard screenshot: " + screenshot(wizard, "wizard").getAbsolutePath());
            wizard.findViewById(R.id.btnWizardJustTuneIn).performClick();
            shadowOf(main).receiveResult(wizardIntent.intent, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
            System.out.println("Wizard: \"Just tune in\" tapped, back on the main screen");
        }

        allowAdConsent();
        run(8000);
        System.out.println("Main screen screenshot: " + screenshot(main, "main").getAbsolutePath());
    }

    /** Answers the ad-consent dialog of a first start with "Allow", when it shows. */
    public static void allowAdConsent() {
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Android's part: binding to the stream service reaches the created service's binder (Robolectric hands a bound
     * connection a null binder unless told which service answers), then the launcher activity of the manifest starts.
     */
    public static MainActivity launch() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        Intent serviceIntent = new Intent(application, CustomStreamPlayerService.class);
        ServiceController<CustomStreamPlayerService> service = Robolectric.buildService(CustomStreamPlayerService.class, serviceIntent).create();
        IBinder binder = service.get().onBind(serviceIntent);
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(application, CustomStreamPlayerService.class), binder);

        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        launched = Robolectric.buildActivity(launcherClass, launcher).setup();
        return (MainActivity) launched.get();
    }

    /** Lets the app run for {@code millis}: the main looper's clock advances while the network threads work. */
    public static void run(long millis) throws InterruptedException {
        for (long step = 0; step < millis; step += 100) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Draws the activity's window into a PNG under target/screenshots and returns the file. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
