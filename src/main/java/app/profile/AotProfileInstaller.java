package app.profile;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.util.concurrent.Executor;

public class AotProfileInstaller {

	public final AssetManager assets;
	public final Executor executor;
	public final ResultCallback callback;
	public final String packageName;
	public final File profileFile;

	/**
	 * The profile format version expected on this device, or null when the SDK level has none.
	 */
	public final byte[] profileVersion;

	/**
	 * Cached profile data.
	 */
	public byte[] profileData;
	/**
	 * All dex entries of the profile.
	 */
	public DexProfileEntry[] entries;
	/**
	 * Whether this device supports AOT profiles.
	 */
	public boolean aotSupported;

	public AotProfileInstaller(AssetManager assetManager, Executor exec, ResultCallback listener,
			String name, String key, String digest, File file) {
		// Starts false. ensureAotSupported throws for as long as it stays false.
		aotSupported = false;
		assets = assetManager;
		executor = exec;
		callback = listener;
		packageName = name;
		profileFile = file;
		byte[] bytes = null;

		// Only SDK levels N through R map to a format version. Any other level leaves
		// profileVersion null.
		switch (Build.VERSION.SDK_INT) {
			case Build.VERSION_CODES.N:
			case Build.VERSION_CODES.N_MR1:
				bytes = ProfileVersions.version001;
				break;
			case Build.VERSION_CODES.O:
				bytes = ProfileVersions.version005;
				break;
			case Build.VERSION_CODES.O_MR1:
				bytes = ProfileVersions.version009;
				break;
			case Build.VERSION_CODES.P:
			case Build.VERSION_CODES.Q:
			case Build.VERSION_CODES.R:
				bytes = ProfileVersions.version010;
				break;
		}
		profileVersion = bytes;
	}

	/**
	 * Throws if AOT profiles are not supported
	 */
	public final void ensureAotSupported() {
		if (!aotSupported) {
			throw new IllegalStateException(
					"This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
		}
	}

	/**
	 * Posts a result to the callback on the executor.
	 */
	public final void postResult(int code, Object result) {
		// The callback runs on whatever thread executor picks. It is not called directly from
		// here.
		this.executor.execute(new DeferredCall(this, code, result));
	}
}
