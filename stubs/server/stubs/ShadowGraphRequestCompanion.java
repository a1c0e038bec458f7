package stubs;

import com.facebook.FacebookSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Host stand-in (Robolectric shadow, not Facebook's code): the Graph SDK opens each connection in chunked streaming
 * mode, which Android's HttpURLConnection ignores for a GET but the JVM's turns into a write that fails
 * ("cannot write to a URLConnection if doOutput=false"). This opens the connection as the SDK does, with its headers,
 * and leaves the streaming mode to the JVM, so the Graph requests of a sign-in (the profile) reach the stand-in server.
 * Used with {@code @Config(shadows = ShadowGraphRequestCompanion.class, instrumentedPackages = "com.facebook")}.
 */
@Implements(className = "com.facebook.GraphRequest$Companion", isInAndroidSdk = false)
public class ShadowGraphRequestCompanion {

    @Implementation
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("User-Agent", "FBAndroidSDK." + FacebookSdk.getSdkVersion());
        connection.setRequestProperty("Accept-Language", Locale.getDefault().toString());
        return connection;
    }
}
