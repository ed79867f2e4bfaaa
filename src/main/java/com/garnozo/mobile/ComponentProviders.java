/*
 * Holds 29 SwitchingProvider references in public fields and has no logic of its own. It takes its
 * lifecycle marker types from BaseComponent, and an instance of it is what SwitchingProvider
 * receives as its holder argument.
 */
package com.garnozo.mobile;

public final class ComponentProviders extends BaseComponent {
  
  /**
   * These fields are public and start as null, so whoever builds the holder must assign them.
   * Nothing here checks which provider id each one was created with.
   */
  public SwitchingProvider provider1;
  public SwitchingProvider provider2;
  public SwitchingProvider provider3;
  public SwitchingProvider provider4;
  public SwitchingProvider provider5;
  public SwitchingProvider provider6;
  public SwitchingProvider provider7;
  public SwitchingProvider provider8;
  public SwitchingProvider provider9;
  public SwitchingProvider provider10;
  public SwitchingProvider provider11;
  public SwitchingProvider provider12;
  public SwitchingProvider provider13;
  public SwitchingProvider provider14;
  public SwitchingProvider provider15;
  public SwitchingProvider provider16;
  public SwitchingProvider provider17;
  public SwitchingProvider provider18;
  public SwitchingProvider provider19;
  public SwitchingProvider provider20;
  public SwitchingProvider provider21;
  public SwitchingProvider provider22;
  public SwitchingProvider provider23;
  public SwitchingProvider provider24;
  public SwitchingProvider provider25;
  public SwitchingProvider provider26;
  public SwitchingProvider provider27;
  public SwitchingProvider provider28;
  public SwitchingProvider provider29;
  
  
}
