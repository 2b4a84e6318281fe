/*
 * Extends AuthProvider with abstract email and display-name getters for subclasses.
 */
package auth.model;

public abstract class AbstractAuthProvider extends AuthProvider {
    public abstract String getEmail();

    public abstract String getDisplayName();

    public AbstractAuthProvider() {
    }
}
