package stubs;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for Google's sign-in screen (not the real one; Play services do not run here): the result data its
 * activity hands back, as read by {@code Auth.GoogleSignInApi.getSignInResultFromIntent}. A signed-in account is
 * built by the SDK's own account parser from the account's fields.
 */
public final class GoogleSignInStandIn {

    private GoogleSignInStandIn() {
    }

    /** The result (RESULT_OK) when the user signs in with this account. */
    public static Intent signIn(String email, String givenName, String familyName) {
        JsonObject account = new JsonObject();
        account.addProperty("id", Integer.toString(Math.abs(email.hashCode())));
        account.addProperty("email", email);
        account.addProperty("displayName", givenName + " " + familyName);
        account.addProperty("givenName", givenName);
        account.addProperty("familyName", familyName);
        account.addProperty("expirationTime", System.currentTimeMillis() / 1000 + 3600);
        account.addProperty("obfuscatedIdentifier", email);
        JsonArray scopes = new JsonArray();
        scopes.add("email");
        scopes.add("profile");
        account.add("grantedScopes", scopes);
        try {
            return new Intent()
                    .putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()))
                    .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The result (RESULT_CANCELED) when the user backs out of the account picker. */
    public static Intent cancel() {
        return new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
    }
}
