/*
 * Passes both strings unchanged to AuthCredential and adds no members.
 */
package auth.model;

public final class EmailCredential2 extends AuthCredential {
    public EmailCredential2(String first, String second) {
        super(first, second);
    }
}
