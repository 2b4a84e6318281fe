// Stand-in for centrifuge-java (only 0.4.1 is served, whose API is not the one this app calls).

package io.github.centrifugal.centrifuge;

public class ErrorEvent {}
