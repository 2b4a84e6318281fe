/*
 * Passes its first two strings to ProviderCredential and declares nothing else.
 */
package auth.model;

public final class TokenCredential extends ProviderCredential {
    public TokenCredential(String first, String second, String third) {
        super(first, second);
    }
}
