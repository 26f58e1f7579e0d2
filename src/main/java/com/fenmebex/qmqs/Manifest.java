/*
 * Holds the custom permission name as a constant string.
 */
package com.fenmebex.qmqs;

public final class Manifest {
  public static final class permission {
    public static final String NORMAL_PERMISSION = "NORMAL_PERMISSION";
  }
}
