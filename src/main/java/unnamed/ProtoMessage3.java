/*
 * Answers numbered requests through dynamicMethod, backed by one shared default instance. The
 * static block registers that instance with LiteMessage when the class loads.
 */
package unnamed;

public final class ProtoMessage3 extends LiteMessage {
  @Override
  public final Object dynamicMethod(int method) {
    // method is shifted down by one. 1 returns byte 1, 3 returns a ParsedString, 4 a new message,
    // 5 a WrappedRequest and 6 the default instance. 2 and any other number return null.
    int index = method - 1;
    switch (index) {
      default:
        return null;
      case 5:
        return DEFAULT_INSTANCE;
      case 4:
        return new WrappedRequest(DEFAULT_INSTANCE);
      case 3:
        return new ProtoMessage3();
      case 2:
        Object[] objects = new Object[]{"", "", TypeVerifier.INSTANCE, "", ProtoMessage3.class, "", "", "", ""};
        ProtoMessage3 defaultInstance = DEFAULT_INSTANCE;
        return new ParsedString(defaultInstance, "", objects);
      case 0:
        return (byte) 1;
    }
  }

  private int zza;
  private int zze;
  private boolean zzi;
  private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
  private double zzj;
  private IndexedList2 zzf = EmptyDefaults.EMPTY;
  private String zzg = "";
  private String zzh = "";

  static {
    // DEFAULT_INSTANCE is declared above this block, so it is already built when it is registered.
    LiteMessage.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
  }
}
