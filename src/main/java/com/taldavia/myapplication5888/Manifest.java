package com.taldavia.myapplication5888;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  /**
   * Generated constant whose value is prefixed with the application id.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.taldavia.myapplication5888.permission.JPUSH_MESSAGE";
  }
}
