package app.profile;

/**
 * AotProfileInstaller posts results here through DeferredCall on its executor.
 */
public interface ResultCallback {

	/**
	 * Result callback.
	 *
	 * @param resultCode the result code
	 * @param data optional data
	 */
	void onResult(int resultCode, Object data);
}
