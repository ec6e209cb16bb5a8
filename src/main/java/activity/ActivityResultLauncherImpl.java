/*
 * Launches a registered request. It looks up the request code stored in the registry's map for its
 * key, records the key in the registry's launched list, and passes the code, the contract and the
 * input to registry.b. A key with no stored code makes launch fail with an IllegalStateException
 * that names the contract and the input.
 */
package activity;

import b.o_2;

import app.context.y_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncherImpl extends y_2 {
    public final f.a_2 contract;
    public final String key;
    public final o_2 registry;

    public ActivityResultLauncherImpl(o_2 registry, String key, f.a_2 contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void J(Object input) {
        o_2 registry = this.registry;
        String key = this.key;
        f.a_2 contract = this.contract;
        LinkedHashMap keyToRequestCode = registry.b;
        ArrayList launchedKeys = registry.d;
        Object requestCode = keyToRequestCode.get(key);
        if (requestCode != null) {
            int code = ((Number) requestCode).intValue();
            // The key is recorded before the registry call. If that call throws, the key is
            // removed again so the list does not keep a key whose launch failed, and the exception
            // is rethrown unchanged.
            launchedKeys.add(key);
            try {
                registry.b(code, contract, input);
                return;
            } catch (Exception e) {
                launchedKeys.remove(key);
                throw e;
            }
        }
        throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
    }
}
