/*
 * Adds public value and provider fields that the constructor leaves null.
 */
package auth.model;

public final class LinkedCredential extends AuthCredential {
      public String value;
      public AuthProvider provider;

     public LinkedCredential(String first, String second) {
         super(first, second);
     }
 }
