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
  public SwitchingProvider cpAProvider;
  public SwitchingProvider cpBProvider;
  public SwitchingProvider cpCProvider;
  public SwitchingProvider discoverProvider;
  public SwitchingProvider liveEventsBProvider;
  public SwitchingProvider liveEventsCProvider;
  public SwitchingProvider liveEventsDProvider;
  public SwitchingProvider liveEventsEProvider;
  public SwitchingProvider liveEventsFProvider;
  public SwitchingProvider liveEventsGProvider;
  public SwitchingProvider fullNoticeProvider;
  public SwitchingProvider homeAProvider;
  public SwitchingProvider roomLiveEventsProvider;
  public SwitchingProvider userAProvider;
  public SwitchingProvider roomModelProvider;
  public SwitchingProvider shoppingProvider;
  public SwitchingProvider medalsProvider;
  public SwitchingProvider userBProvider;
  public SwitchingProvider messageProvider;
  public SwitchingProvider walletBProvider;
  public SwitchingProvider walletCProvider;
  public SwitchingProvider liveEventsHProvider;
  public SwitchingProvider homeBProvider;
  public SwitchingProvider rankProvider;
  public SwitchingProvider avRoomProvider;
  public SwitchingProvider searchProvider;
  public SwitchingProvider shareProvider;
  public SwitchingProvider loginProvider;
  public SwitchingProvider userDProvider;
  
  
}
