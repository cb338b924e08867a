/*
 * Acts as the client-side proxy for the remote Themis object on the WebLogic RMI runtime. Each
 * business method and each javax.ejb.EJBObject method packs its arguments into an Object array,
 * boxing primitives, and passes it to the shared RemoteReference together with that method's
 * MethodDescriptor and reflective Method. The first construction runs ensureInitialized, which
 * fetches the remote methods once and builds one descriptor for each index from 0 to 98; these
 * static fields are then shared by all instances. Each stub method uses a fixed index, so index i,
 * descriptor i and the i-th method in the method array must stay in step. Replies are cast or
 * unboxed to the declared type, and exceptions either pass through unchanged or are wrapped in
 * RemoteRuntimeException.
 */
package com.privivia.themis.ejb;

/**
 * Final, so no subclass can change how calls are dispatched by index. Besides the Themis business
 * interface it implements javax.ejb.EJBObject, whose getEJBHome, getHandle, getPrimaryKey,
 * isIdentical and remove go through the same remote invoke path as the business calls. It also
 * implements StubInfoIntf, which getStubInfo serves.
 */
public final class Themis_aqqc4k_EOImpl_920_WLStub extends weblogic.rmi.internal.Stub implements weblogic.rmi.internal.StubInfoIntf, com.privivia.themis.ejb.Themis, javax.ejb.EJBObject
{

  /**
   * Cached Class object for the Themis interface, null until ensureInitialized first needs it. The
   * conditional expression in each descriptor assignment loads it through classForName only while
   * it is still null, so the name is resolved once and every later descriptor reuses the cached
   * value.
   */
  static private Class themisClass;
  /**
   * descriptor0 to descriptor98 hold one MethodDescriptor per remote method, each tied to the
   * entry with the same index in methods. They stay null until ensureInitialized has run. Because
   * the constructor throws when that setup fails, no instance can reach a stub method while they
   * are still null.
   */
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor0;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor1;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor2;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor3;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor4;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor5;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor6;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor7;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor8;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor9;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor10;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor11;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor12;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor13;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor14;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor15;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor16;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor17;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor18;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor19;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor20;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor21;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor22;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor23;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor24;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor25;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor26;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor27;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor28;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor29;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor30;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor31;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor32;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor33;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor34;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor35;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor36;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor37;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor38;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor39;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor40;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor41;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor42;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor43;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor44;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor45;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor46;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor47;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor48;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor49;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor50;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor51;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor52;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor53;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor54;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor55;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor56;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor57;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor58;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor59;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor60;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor61;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor62;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor63;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor64;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor65;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor66;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor67;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor68;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor69;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor70;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor71;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor72;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor73;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor74;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor75;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor76;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor77;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor78;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor79;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor80;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor81;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor82;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor83;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor84;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor85;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor86;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor87;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor88;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor89;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor90;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor91;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor92;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor93;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor94;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor95;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor96;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor97;
  static private weblogic.rmi.extensions.server.RuntimeMethodDescriptor descriptor98;
  /**
   * Read and written only inside the synchronized ensureInitialized, and set to true only after
   * the last descriptor is assigned. If the setup fails partway it stays false, so the next
   * constructor repeats the whole setup from the start.
   */
  static private boolean initialized;
  /**
   * Reflective Method objects that Utilities.getRemoteRMIMethods returns for the stub's
   * interfaces. Each stub method passes methods[i] to invoke together with descriptor i, so the
   * array must hold at least 99 entries. Its order must also match the indexes used here, which
   * follow the alphabetical order of the method names, overloads included.
   */
  static private java.lang.reflect.Method[] methods;
  /**
   * The static initializer only clears the guard flag. A static boolean already starts as false,
   * so this states the starting state explicitly and changes nothing else.
   */
  static 
  {
    initialized = false;
  }
  /**
   * Every remote call made through this stub goes through this reference. It is taken once from
   * stubinfo in the constructor and is final, so all of this instance's calls use the same remote
   * reference.
   */
  private final weblogic.rmi.extensions.server.RemoteReference remoteReference;
  /**
   * The StubInfo given at construction. It is kept so getStubInfo can return it and so the
   * constructor can read the remote reference from it. Being final, it never changes for the life
   * of the stub.
   */
  private final weblogic.rmi.internal.StubInfo stubinfo;
  /**
   * Passes stubinfo to the WebLogic Stub superclass, keeps it, takes the RemoteReference that
   * every method invokes through, and then makes sure the shared descriptors exist. If
   * ensureInitialized throws, for example NoClassDefFoundError from classForName or an index error
   * when the method array holds fewer than 99 entries, construction fails and no half-ready stub
   * is returned.
   */
  public Themis_aqqc4k_EOImpl_920_WLStub(weblogic.rmi.internal.StubInfo stubinfo)
  {
    super(stubinfo);
    this.stubinfo = stubinfo;
    // Read from the field just assigned. A null stubinfo fails no later than this line, with
    // NullPointerException.
    remoteReference = this.stubinfo.getRemoteRef();
    // Runs on every construction, but the reflective setup happens only the first time after this
    // class is loaded; later stubs return at once from the initialized check. As a result, the
    // timeouts and the object ID stored in the descriptors come from the StubInfo of the first
    // stub built.
    ensureInitialized(this.stubinfo);
  }

  /**
   * Returns the same StubInfo object that was passed to the constructor, as held in the final
   * field.
   */
  public weblogic.rmi.internal.StubInfo getStubInfo()
  {
    return stubinfo;
  }
  /**
   * Static and synchronized on the class, so concurrent first constructions run the setup one at a
   * time, and any thread that enters second sees initialized already true. The setup resolves the
   * remote methods, then builds descriptors 0 to 98 in index order. Each descriptor ties
   * methods[i] to the Themis interface class, to the timeout StubInfo reports for that Method, and
   * to the object ID of the remote reference.
   */
  private static synchronized void ensureInitialized(weblogic.rmi.internal.StubInfo stubinfo)
  {
    // Quick return once a setup has completed. Because the flag is set only at the very end, a
    // setup that threw partway is redone in full on the next call.
    if(initialized)
      return;
    // Asks the RMI utilities for the remote methods of the interfaces StubInfo reports. Every
    // following assignment indexes this array with constants up to 98, so an array with fewer than
    // 99 entries stops the setup with ArrayIndexOutOfBoundsException.
    methods = weblogic.rmi.utils.Utilities.getRemoteRMIMethods(stubinfo.getInterfaces());
      // Each assignment in this run follows one pattern: the Method at index i, the lazily loaded
      // Themis Class, four boolean flags with the same values in every descriptor, the timeout
      // StubInfo gives for that Method, and the object ID of the remote reference. On a fresh
      // setup only descriptor0 triggers classForName. A new remote method needs a field, a
      // descriptor built from its index, and a stub method using both; if it sorts before existing
      // ones, the later indexes shift and must be renumbered together.
      descriptor0 = new weblogic.rmi.internal.MethodDescriptor(
        methods[0],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[0]),
        stubinfo.getRemoteRef().getObjectID());    descriptor1 = new weblogic.rmi.internal.MethodDescriptor(
        methods[1],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[1]),
        stubinfo.getRemoteRef().getObjectID());    descriptor2 = new weblogic.rmi.internal.MethodDescriptor(
        methods[2],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[2]),
        stubinfo.getRemoteRef().getObjectID());    descriptor3 = new weblogic.rmi.internal.MethodDescriptor(
        methods[3],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[3]),
        stubinfo.getRemoteRef().getObjectID());    descriptor4 = new weblogic.rmi.internal.MethodDescriptor(
        methods[4],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[4]),
        stubinfo.getRemoteRef().getObjectID());    descriptor5 = new weblogic.rmi.internal.MethodDescriptor(
        methods[5],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[5]),
        stubinfo.getRemoteRef().getObjectID());    descriptor6 = new weblogic.rmi.internal.MethodDescriptor(
        methods[6],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[6]),
        stubinfo.getRemoteRef().getObjectID());    descriptor7 = new weblogic.rmi.internal.MethodDescriptor(
        methods[7],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[7]),
        stubinfo.getRemoteRef().getObjectID());    descriptor8 = new weblogic.rmi.internal.MethodDescriptor(
        methods[8],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[8]),
        stubinfo.getRemoteRef().getObjectID());    descriptor9 = new weblogic.rmi.internal.MethodDescriptor(
        methods[9],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[9]),
        stubinfo.getRemoteRef().getObjectID());    descriptor10 = new weblogic.rmi.internal.MethodDescriptor(
        methods[10],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[10]),
        stubinfo.getRemoteRef().getObjectID());    descriptor11 = new weblogic.rmi.internal.MethodDescriptor(
        methods[11],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[11]),
        stubinfo.getRemoteRef().getObjectID());    descriptor12 = new weblogic.rmi.internal.MethodDescriptor(
        methods[12],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[12]),
        stubinfo.getRemoteRef().getObjectID());    descriptor13 = new weblogic.rmi.internal.MethodDescriptor(
        methods[13],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[13]),
        stubinfo.getRemoteRef().getObjectID());    descriptor14 = new weblogic.rmi.internal.MethodDescriptor(
        methods[14],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[14]),
        stubinfo.getRemoteRef().getObjectID());    descriptor15 = new weblogic.rmi.internal.MethodDescriptor(
        methods[15],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[15]),
        stubinfo.getRemoteRef().getObjectID());    descriptor16 = new weblogic.rmi.internal.MethodDescriptor(
        methods[16],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[16]),
        stubinfo.getRemoteRef().getObjectID());    descriptor17 = new weblogic.rmi.internal.MethodDescriptor(
        methods[17],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[17]),
        stubinfo.getRemoteRef().getObjectID());    descriptor18 = new weblogic.rmi.internal.MethodDescriptor(
        methods[18],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[18]),
        stubinfo.getRemoteRef().getObjectID());    descriptor19 = new weblogic.rmi.internal.MethodDescriptor(
        methods[19],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[19]),
        stubinfo.getRemoteRef().getObjectID());    descriptor20 = new weblogic.rmi.internal.MethodDescriptor(
        methods[20],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[20]),
        stubinfo.getRemoteRef().getObjectID());    descriptor21 = new weblogic.rmi.internal.MethodDescriptor(
        methods[21],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[21]),
        stubinfo.getRemoteRef().getObjectID());    descriptor22 = new weblogic.rmi.internal.MethodDescriptor(
        methods[22],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[22]),
        stubinfo.getRemoteRef().getObjectID());    descriptor23 = new weblogic.rmi.internal.MethodDescriptor(
        methods[23],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[23]),
        stubinfo.getRemoteRef().getObjectID());    descriptor24 = new weblogic.rmi.internal.MethodDescriptor(
        methods[24],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[24]),
        stubinfo.getRemoteRef().getObjectID());    descriptor25 = new weblogic.rmi.internal.MethodDescriptor(
        methods[25],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[25]),
        stubinfo.getRemoteRef().getObjectID());    descriptor26 = new weblogic.rmi.internal.MethodDescriptor(
        methods[26],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[26]),
        stubinfo.getRemoteRef().getObjectID());    descriptor27 = new weblogic.rmi.internal.MethodDescriptor(
        methods[27],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[27]),
        stubinfo.getRemoteRef().getObjectID());    descriptor28 = new weblogic.rmi.internal.MethodDescriptor(
        methods[28],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[28]),
        stubinfo.getRemoteRef().getObjectID());    descriptor29 = new weblogic.rmi.internal.MethodDescriptor(
        methods[29],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[29]),
        stubinfo.getRemoteRef().getObjectID());    descriptor30 = new weblogic.rmi.internal.MethodDescriptor(
        methods[30],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[30]),
        stubinfo.getRemoteRef().getObjectID());    descriptor31 = new weblogic.rmi.internal.MethodDescriptor(
        methods[31],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[31]),
        stubinfo.getRemoteRef().getObjectID());    descriptor32 = new weblogic.rmi.internal.MethodDescriptor(
        methods[32],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[32]),
        stubinfo.getRemoteRef().getObjectID());    descriptor33 = new weblogic.rmi.internal.MethodDescriptor(
        methods[33],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[33]),
        stubinfo.getRemoteRef().getObjectID());    descriptor34 = new weblogic.rmi.internal.MethodDescriptor(
        methods[34],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[34]),
        stubinfo.getRemoteRef().getObjectID());    descriptor35 = new weblogic.rmi.internal.MethodDescriptor(
        methods[35],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[35]),
        stubinfo.getRemoteRef().getObjectID());    descriptor36 = new weblogic.rmi.internal.MethodDescriptor(
        methods[36],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[36]),
        stubinfo.getRemoteRef().getObjectID());    descriptor37 = new weblogic.rmi.internal.MethodDescriptor(
        methods[37],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[37]),
        stubinfo.getRemoteRef().getObjectID());    descriptor38 = new weblogic.rmi.internal.MethodDescriptor(
        methods[38],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[38]),
        stubinfo.getRemoteRef().getObjectID());    descriptor39 = new weblogic.rmi.internal.MethodDescriptor(
        methods[39],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[39]),
        stubinfo.getRemoteRef().getObjectID());    descriptor40 = new weblogic.rmi.internal.MethodDescriptor(
        methods[40],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[40]),
        stubinfo.getRemoteRef().getObjectID());    descriptor41 = new weblogic.rmi.internal.MethodDescriptor(
        methods[41],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[41]),
        stubinfo.getRemoteRef().getObjectID());    descriptor42 = new weblogic.rmi.internal.MethodDescriptor(
        methods[42],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[42]),
        stubinfo.getRemoteRef().getObjectID());    descriptor43 = new weblogic.rmi.internal.MethodDescriptor(
        methods[43],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[43]),
        stubinfo.getRemoteRef().getObjectID());    descriptor44 = new weblogic.rmi.internal.MethodDescriptor(
        methods[44],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[44]),
        stubinfo.getRemoteRef().getObjectID());    descriptor45 = new weblogic.rmi.internal.MethodDescriptor(
        methods[45],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[45]),
        stubinfo.getRemoteRef().getObjectID());    descriptor46 = new weblogic.rmi.internal.MethodDescriptor(
        methods[46],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[46]),
        stubinfo.getRemoteRef().getObjectID());    descriptor47 = new weblogic.rmi.internal.MethodDescriptor(
        methods[47],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[47]),
        stubinfo.getRemoteRef().getObjectID());    descriptor48 = new weblogic.rmi.internal.MethodDescriptor(
        methods[48],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[48]),
        stubinfo.getRemoteRef().getObjectID());    descriptor49 = new weblogic.rmi.internal.MethodDescriptor(
        methods[49],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[49]),
        stubinfo.getRemoteRef().getObjectID());    descriptor50 = new weblogic.rmi.internal.MethodDescriptor(
        methods[50],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[50]),
        stubinfo.getRemoteRef().getObjectID());    descriptor51 = new weblogic.rmi.internal.MethodDescriptor(
        methods[51],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[51]),
        stubinfo.getRemoteRef().getObjectID());    descriptor52 = new weblogic.rmi.internal.MethodDescriptor(
        methods[52],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[52]),
        stubinfo.getRemoteRef().getObjectID());    descriptor53 = new weblogic.rmi.internal.MethodDescriptor(
        methods[53],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[53]),
        stubinfo.getRemoteRef().getObjectID());    descriptor54 = new weblogic.rmi.internal.MethodDescriptor(
        methods[54],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[54]),
        stubinfo.getRemoteRef().getObjectID());    descriptor55 = new weblogic.rmi.internal.MethodDescriptor(
        methods[55],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[55]),
        stubinfo.getRemoteRef().getObjectID());    descriptor56 = new weblogic.rmi.internal.MethodDescriptor(
        methods[56],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[56]),
        stubinfo.getRemoteRef().getObjectID());    descriptor57 = new weblogic.rmi.internal.MethodDescriptor(
        methods[57],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[57]),
        stubinfo.getRemoteRef().getObjectID());    descriptor58 = new weblogic.rmi.internal.MethodDescriptor(
        methods[58],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[58]),
        stubinfo.getRemoteRef().getObjectID());    descriptor59 = new weblogic.rmi.internal.MethodDescriptor(
        methods[59],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[59]),
        stubinfo.getRemoteRef().getObjectID());    descriptor60 = new weblogic.rmi.internal.MethodDescriptor(
        methods[60],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[60]),
        stubinfo.getRemoteRef().getObjectID());    descriptor61 = new weblogic.rmi.internal.MethodDescriptor(
        methods[61],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[61]),
        stubinfo.getRemoteRef().getObjectID());    descriptor62 = new weblogic.rmi.internal.MethodDescriptor(
        methods[62],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[62]),
        stubinfo.getRemoteRef().getObjectID());    descriptor63 = new weblogic.rmi.internal.MethodDescriptor(
        methods[63],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[63]),
        stubinfo.getRemoteRef().getObjectID());    descriptor64 = new weblogic.rmi.internal.MethodDescriptor(
        methods[64],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[64]),
        stubinfo.getRemoteRef().getObjectID());    descriptor65 = new weblogic.rmi.internal.MethodDescriptor(
        methods[65],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[65]),
        stubinfo.getRemoteRef().getObjectID());    descriptor66 = new weblogic.rmi.internal.MethodDescriptor(
        methods[66],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[66]),
        stubinfo.getRemoteRef().getObjectID());    descriptor67 = new weblogic.rmi.internal.MethodDescriptor(
        methods[67],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[67]),
        stubinfo.getRemoteRef().getObjectID());    descriptor68 = new weblogic.rmi.internal.MethodDescriptor(
        methods[68],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[68]),
        stubinfo.getRemoteRef().getObjectID());    descriptor69 = new weblogic.rmi.internal.MethodDescriptor(
        methods[69],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[69]),
        stubinfo.getRemoteRef().getObjectID());    descriptor70 = new weblogic.rmi.internal.MethodDescriptor(
        methods[70],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[70]),
        stubinfo.getRemoteRef().getObjectID());    descriptor71 = new weblogic.rmi.internal.MethodDescriptor(
        methods[71],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[71]),
        stubinfo.getRemoteRef().getObjectID());    descriptor72 = new weblogic.rmi.internal.MethodDescriptor(
        methods[72],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[72]),
        stubinfo.getRemoteRef().getObjectID());    descriptor73 = new weblogic.rmi.internal.MethodDescriptor(
        methods[73],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[73]),
        stubinfo.getRemoteRef().getObjectID());    descriptor74 = new weblogic.rmi.internal.MethodDescriptor(
        methods[74],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[74]),
        stubinfo.getRemoteRef().getObjectID());    descriptor75 = new weblogic.rmi.internal.MethodDescriptor(
        methods[75],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[75]),
        stubinfo.getRemoteRef().getObjectID());    descriptor76 = new weblogic.rmi.internal.MethodDescriptor(
        methods[76],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[76]),
        stubinfo.getRemoteRef().getObjectID());    descriptor77 = new weblogic.rmi.internal.MethodDescriptor(
        methods[77],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[77]),
        stubinfo.getRemoteRef().getObjectID());    descriptor78 = new weblogic.rmi.internal.MethodDescriptor(
        methods[78],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[78]),
        stubinfo.getRemoteRef().getObjectID());    descriptor79 = new weblogic.rmi.internal.MethodDescriptor(
        methods[79],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[79]),
        stubinfo.getRemoteRef().getObjectID());    descriptor80 = new weblogic.rmi.internal.MethodDescriptor(
        methods[80],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[80]),
        stubinfo.getRemoteRef().getObjectID());    descriptor81 = new weblogic.rmi.internal.MethodDescriptor(
        methods[81],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[81]),
        stubinfo.getRemoteRef().getObjectID());    descriptor82 = new weblogic.rmi.internal.MethodDescriptor(
        methods[82],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[82]),
        stubinfo.getRemoteRef().getObjectID());    descriptor83 = new weblogic.rmi.internal.MethodDescriptor(
        methods[83],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[83]),
        stubinfo.getRemoteRef().getObjectID());    descriptor84 = new weblogic.rmi.internal.MethodDescriptor(
        methods[84],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[84]),
        stubinfo.getRemoteRef().getObjectID());    descriptor85 = new weblogic.rmi.internal.MethodDescriptor(
        methods[85],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[85]),
        stubinfo.getRemoteRef().getObjectID());    descriptor86 = new weblogic.rmi.internal.MethodDescriptor(
        methods[86],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[86]),
        stubinfo.getRemoteRef().getObjectID());    descriptor87 = new weblogic.rmi.internal.MethodDescriptor(
        methods[87],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[87]),
        stubinfo.getRemoteRef().getObjectID());    descriptor88 = new weblogic.rmi.internal.MethodDescriptor(
        methods[88],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[88]),
        stubinfo.getRemoteRef().getObjectID());    descriptor89 = new weblogic.rmi.internal.MethodDescriptor(
        methods[89],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[89]),
        stubinfo.getRemoteRef().getObjectID());    descriptor90 = new weblogic.rmi.internal.MethodDescriptor(
        methods[90],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[90]),
        stubinfo.getRemoteRef().getObjectID());    descriptor91 = new weblogic.rmi.internal.MethodDescriptor(
        methods[91],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[91]),
        stubinfo.getRemoteRef().getObjectID());    descriptor92 = new weblogic.rmi.internal.MethodDescriptor(
        methods[92],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[92]),
        stubinfo.getRemoteRef().getObjectID());    descriptor93 = new weblogic.rmi.internal.MethodDescriptor(
        methods[93],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[93]),
        stubinfo.getRemoteRef().getObjectID());    descriptor94 = new weblogic.rmi.internal.MethodDescriptor(
        methods[94],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[94]),
        stubinfo.getRemoteRef().getObjectID());    descriptor95 = new weblogic.rmi.internal.MethodDescriptor(
        methods[95],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[95]),
        stubinfo.getRemoteRef().getObjectID());    descriptor96 = new weblogic.rmi.internal.MethodDescriptor(
        methods[96],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[96]),
        stubinfo.getRemoteRef().getObjectID());    descriptor97 = new weblogic.rmi.internal.MethodDescriptor(
        methods[97],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[97]),
        stubinfo.getRemoteRef().getObjectID());    descriptor98 = new weblogic.rmi.internal.MethodDescriptor(
        methods[98],
        themisClass == null ? themisClass = classForName("com.privivia.themis.ejb.Themis") : themisClass,
        false,
        true,
        false,
        false,
        stubinfo.getTimeOut(methods[98]),
        stubinfo.getRemoteRef().getObjectID());
    // Assigned last, so the flag becomes true only after every descriptor above was built without
    // an exception.
    initialized = true;
  }
  /**
   * Package-private helper that loads a class by name and turns the checked ClassNotFoundException
   * into the unchecked NoClassDefFoundError. This lets ensureInitialized call it inside
   * expressions without a try block.
   */
  static Class classForName(String className)
  {
    try
    {
      // Class.forName with only a name uses the class loader that loaded this stub class, and it
      // also initializes the class it loads.
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) 
    {
      // The new error carries only the message text; the ClassNotFoundException itself is not
      // attached as its cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * Index 0. Sends the BlackListRule as the only argument and expects a Long reply, which is
   * unboxed to the long returned here. A null reply throws NullPointerException on unboxing, and a
   * reply of another type throws ClassCastException; both leave through the RuntimeException
   * clause unchanged.
   */
  public final long addBlackListRule(com.privivia.themis.dmi.BlackListRule a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      // A fresh array on each call, sized to the parameter count and filled in parameter order, so
      // position k always holds parameter ak. The same rule holds in every stub method below.
      Object args[] = new Object[1];
      args[0] = a0;
      // Every stub method makes this same call: a null first argument, then its descriptor and the
      // Method at the same index. Only the index differs, so a wrong index would send the call
      // under another method's descriptor and Method.
      Object result = remoteReference.invoke
        (null, descriptor0, args, methods[0]);
      return ((Long) result).longValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      // The catch order matters. Error, RuntimeException and the two declared checked types are
      // rethrown as they are, and only what reaches the Throwable clause, in practice an
      // undeclared checked exception, is wrapped in RemoteRuntimeException with this fixed message
      // and the original exception passed along.
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 1. Forwards five Strings unchanged, nulls included. The method is void, so the invoke
   * result is assigned but never read.
   */
  public final void addChangeAccountNumberTask(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      // Five slots for five String parameters; none needs boxing.
      Object args[] = new Object[5];
      args[0] = a0;
      args[1] = a1;
      args[2] = a2;
      args[3] = a3;
      args[4] = a4;
      Object result = remoteReference.invoke
        (null, descriptor1, args, methods[1]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 2. The seven Strings travel as they are, and the trailing long is boxed into a Long at
   * position 7 because the argument array holds only objects. For example, a7 = 42 becomes Long 42
   * in args[7].
   */
  public final void addChangeAddressTask(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4, java.lang.String a5, java.lang.String a6, long a7)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[8];
      args[0] = a0;
      args[1] = a1;
      args[2] = a2;
      args[3] = a3;
      args[4] = a4;
      args[5] = a5;
      args[6] = a6;
      // new Long creates a new box on each call; the value reaching invoke is the same number as
      // a7.
      args[7] = new Long(a7);
      Object result = remoteReference.invoke
        (null, descriptor2, args, methods[2]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 3. Two Strings in a two-slot array; the void result is ignored.
   */
  public final void addChangeDELNumberTask(java.lang.String a0, java.lang.String a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = a0;
      args[1] = a1;
      Object result = remoteReference.invoke
        (null, descriptor3, args, methods[3]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 4. It has the same argument shape as addChangeShopNameTask at index 5: two Strings, then
   * a long boxed at position 2. Only the descriptor and Method tell the two apart, so swapping
   * their indexes would send each call under the other method's binding.
   */
  public final void addChangeNameTask(java.lang.String a0, java.lang.String a1, long a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = a0;
      args[1] = a1;
      // The long becomes a Long before it enters the array. The remote side receives the boxed
      // value at the same position as the parameter.
      args[2] = new Long(a2);
      Object result = remoteReference.invoke
        (null, descriptor4, args, methods[4]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 5, the same shape as addChangeNameTask. args[2] holds a2 as a Long, and the caller gets
   * nothing back except a possible exception.
   */
  public final void addChangeShopNameTask(java.lang.String a0, java.lang.String a1, long a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = a0;
      args[1] = a1;
      args[2] = new Long(a2);
      Object result = remoteReference.invoke
        (null, descriptor5, args, methods[5]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 6, the widest call, with 26 parameters packed in order into args[0] to args[25]. The
   * longs at positions 0, 9, 17, 18, 19 and 20 are boxed as Long, the ints at 8 and 14 as Integer,
   * and every other slot is a String passed as it is. The reply must be an Integer, which is
   * unboxed to the int returned.
   */
  public final int addMerchant(long a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4, java.lang.String a5, java.lang.String a6, java.lang.String a7, int a8, long a9, java.lang.String a10, java.lang.String a11, java.lang.String a12, java.lang.String a13, int a14, java.lang.String a15, java.lang.String a16, long a17, long a18, long a19, long a20, java.lang.String a21, java.lang.String a22, java.lang.String a23, java.lang.String a24, java.lang.String a25)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      // The slot number always equals the parameter suffix, so after any change to the parameter
      // list, checking that args[k] = ak for every k confirms the packing.
      Object args[] = new Object[26];
      args[0] = new Long(a0);
      args[1] = a1;
      args[2] = a2;
      args[3] = a3;
      args[4] = a4;
      args[5] = a5;
      args[6] = a6;
      args[7] = a7;
      args[8] = new Integer(a8);
      args[9] = new Long(a9);
      args[10] = a10;
      args[11] = a11;
      args[12] = a12;
      args[13] = a13;
      args[14] = new Integer(a14);
      args[15] = a15;
      args[16] = a16;
      args[17] = new Long(a17);
      args[18] = new Long(a18);
      args[19] = new Long(a19);
      args[20] = new Long(a20);
      args[21] = a21;
      args[22] = a22;
      args[23] = a23;
      args[24] = a24;
      args[25] = a25;
      Object result = remoteReference.invoke
        (null, descriptor6, args, methods[6]);
      // The int comes from the Integer reply. A null or non-Integer reply ends in
      // NullPointerException or ClassCastException, which pass unchanged through the
      // RuntimeException clause.
      return ((Integer) result).intValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 7. A String at position 0 and the long boxed at position 1; no value is returned.
   */
  public final void addMobileCircle(java.lang.String a0, long a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = a0;
      args[1] = new Long(a1);
      Object result = remoteReference.invoke
        (null, descriptor7, args, methods[7]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 8, the single-String case. A null a0 goes into args[0] as null and is sent without any
   * check in this stub.
   */
  public final void addMobileOperator(java.lang.String a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor8, args, methods[8]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 9. Mixed kinds in parameter order: a String at 0, the long a1 boxed at 1 and a String at
   * 2.
   */
  public final void addNumberSeries(java.lang.String a0, long a1, java.lang.String a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = a0;
      args[1] = new Long(a1);
      args[2] = a2;
      Object result = remoteReference.invoke
        (null, descriptor9, args, methods[9]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 10. The ReceiptInfo is placed in the array as the same reference the caller passed; the
   * long returned is unboxed from the Long in the reply.
   */
  public final long addServiceProviderDetail(com.privivia.gvcl.dmi.ReceiptInfo a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor10, args, methods[10]);
      return ((Long) result).longValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 11. Boxes a long and a float, passes a String, and unboxes an Integer reply. It declares
   * only RemoteException, so the catch chain has no ThemisException clause. Any other checked
   * exception that reaches this method falls to the Throwable clause and leaves as
   * RemoteRuntimeException.
   */
  public final int authenticate(long a0, float a1, java.lang.String a2)
    throws java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = new Long(a0);
      // The parameter is a float, so for example 99.5f is boxed as Float 99.5, and the remote
      // method must take a float at this position.
      args[1] = new Float(a1);
      args[2] = a2;
      Object result = remoteReference.invoke
        (null, descriptor11, args, methods[11]);
      // The return type is int, so the reply must be an Integer; a Boolean or Long reply fails
      // here with ClassCastException.
      return ((Integer) result).intValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(java.rmi.RemoteException e2) {throw e2;}
    catch(Throwable e)
    {
      // Here the Throwable clause also catches checked exceptions that the methods declaring
      // ThemisException would rethrow directly.
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 12. It has the same shape as changeMerchantPin at index 13: a long boxed at 0 and two
   * Strings at 1 and 2. Only the index decides which remote operation runs.
   */
  public final void changeForceMerchantPin(long a0, java.lang.String a1, java.lang.String a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = new Long(a0);
      args[1] = a1;
      args[2] = a2;
      Object result = remoteReference.invoke
        (null, descriptor12, args, methods[12]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 13. Packs a long and two Strings; the stub sends the String values exactly as given,
   * without trimming or validation.
   */
  public final void changeMerchantPin(long a0, java.lang.String a1, java.lang.String a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = new Long(a0);
      args[1] = a1;
      args[2] = a2;
      Object result = remoteReference.invoke
        (null, descriptor13, args, methods[13]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 14. Both long ids are boxed at positions 0 and 1 in parameter order, and the Boolean
   * reply is unboxed. If a caller swaps a0 and a1, they are sent swapped, because the stub keeps
   * positions as given.
   */
  public final boolean checkMerchantDistributorMapping(long a0, long a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = new Long(a1);
      Object result = remoteReference.invoke
        (null, descriptor14, args, methods[14]);
      // A null reply cannot become a primitive boolean and fails with NullPointerException here.
      return ((Boolean) result).booleanValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 15. Like authenticate, it declares only RemoteException, so three clauses rethrow and
   * the last one wraps. It sends a Long and a Float and unboxes an Integer.
   */
  public final int checkMerchantTxnAmount(long a0, float a1)
    throws java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = new Float(a1);
      Object result = remoteReference.invoke
        (null, descriptor15, args, methods[15]);
      return ((Integer) result).intValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(java.rmi.RemoteException e2) {throw e2;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 16. Boxes the long and the float amount, then unboxes the Float in the reply. For
   * example, a1 = 25.0f travels as Float 25.0, and the float returned is whatever Float value the
   * reply holds.
   */
  public final float creditAndReturnMerchantBalance(long a0, float a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = new Float(a1);
      Object result = remoteReference.invoke
        (null, descriptor16, args, methods[16]);
      // The cast must be to Float, not Double, because the declared return type is float.
      return ((Float) result).floatValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 17. The same arguments as creditAndReturnMerchantBalance, but void, so the invoke result
   * is dropped.
   */
  public final void creditMerchantBalance(long a0, float a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = new Float(a1);
      Object result = remoteReference.invoke
        (null, descriptor17, args, methods[17]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 18. The same long and float pair as index 17, sent under its own descriptor and Method;
   * nothing is returned.
   */
  public final void creditMerchantBalanceIRCTCCancel(long a0, float a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = new Float(a1);
      Object result = remoteReference.invoke
        (null, descriptor18, args, methods[18]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 19. The same shape as index 16: a Long and a Float go out, and the Float that comes back
   * is unboxed to float.
   */
  public final float debitAndReturnMerchantBalance(long a0, float a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = new Float(a1);
      Object result = remoteReference.invoke
        (null, descriptor19, args, methods[19]);
      return ((Float) result).floatValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 20. Four arguments: a long boxed at 0, a float boxed at 1 and two Strings at 2 and 3.
   * The reply is cast to TransactionThemisResponse without unboxing.
   */
  public final com.privivia.gvcl.vas.hermes.TransactionThemisResponse debitHermesTrx(long a0, float a1, java.lang.String a2, java.lang.String a3)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[4];
      args[0] = new Long(a0);
      args[1] = new Float(a1);
      args[2] = a2;
      args[3] = a3;
      Object result = remoteReference.invoke
        (null, descriptor20, args, methods[20]);
      // Casting null succeeds, so a null reply reaches the caller as null instead of raising an
      // exception.
      return ((com.privivia.gvcl.vas.hermes.TransactionThemisResponse) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 21. Long and Float arguments; no result is returned.
   */
  public final void debitMerchantBalance(long a0, float a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = new Float(a1);
      Object result = remoteReference.invoke
        (null, descriptor21, args, methods[21]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 22. One long boxed into a one-slot array.
   */
  public final void deleteCircle(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor22, args, methods[22]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 23. The same single-long shape as deleteCircle; only the index differs.
   */
  public final void deleteOperator(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor23, args, methods[23]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 24. Two Strings, then a long boxed at position 2; returns the unboxed Boolean reply.
   */
  public final boolean distributorPasswordChange(java.lang.String a0, java.lang.String a1, long a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = a0;
      args[1] = a1;
      args[2] = new Long(a2);
      Object result = remoteReference.invoke
        (null, descriptor24, args, methods[24]);
      return ((Boolean) result).booleanValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 25. Its throws clause lists RemoteException before ThemisException, and the catch chain
   * follows that order; both are rethrown unchanged. It sends a Long and a Float and returns
   * nothing.
   */
  public final void doCreditAdjustment(long a0, float a1)
    throws java.rmi.RemoteException, com.privivia.themis.common.ThemisException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = new Float(a1);
      Object result = remoteReference.invoke
        (null, descriptor25, args, methods[25]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(java.rmi.RemoteException e2) {throw e2;}
    catch(com.privivia.themis.common.ThemisException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 26. The same shape and catch order as doCreditAdjustment.
   */
  public final void doDebitAdjustment(long a0, float a1)
    throws java.rmi.RemoteException, com.privivia.themis.common.ThemisException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = new Float(a1);
      Object result = remoteReference.invoke
        (null, descriptor26, args, methods[26]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(java.rmi.RemoteException e2) {throw e2;}
    catch(com.privivia.themis.common.ThemisException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 27, the overload keyed by an int, which is boxed as an Integer; the TransactionSplit
   * goes into position 1 as the caller's reference. The String overload at index 28 has its own
   * descriptor, so each overload is bound to its own Method.
   */
  public final void editCommissionValues(int a0, com.privivia.gvcl.common.TransactionSplit a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Integer(a0);
      args[1] = a1;
      Object result = remoteReference.invoke
        (null, descriptor27, args, methods[27]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 28, the String overload. a0 goes in exactly as given, with no conversion to or from the
   * int key used at index 27.
   */
  public final void editCommissionValues(java.lang.String a0, com.privivia.gvcl.common.TransactionSplit a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = a0;
      args[1] = a1;
      Object result = remoteReference.invoke
        (null, descriptor28, args, methods[28]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 29. Sends a MerchantInfo and returns the long unboxed from the Long reply.
   */
  public final long editDistributorProfile(com.privivia.themis.dmi.MerchantInfo a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor29, args, methods[29]);
      return ((Long) result).longValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 30. Two Strings; void.
   */
  public final void editNumSeriesDetails(java.lang.String a0, java.lang.String a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = a0;
      args[1] = a1;
      Object result = remoteReference.invoke
        (null, descriptor30, args, methods[30]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 31. Takes the same ReceiptInfo type as addServiceProviderDetail at index 10, but returns
   * nothing.
   */
  public final void editServiceProviderDetail(com.privivia.gvcl.dmi.ReceiptInfo a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor31, args, methods[31]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 32. Returns a java.lang.Boolean object rather than a primitive.
   */
  public final java.lang.Boolean employeeAuthenticationForStartStop(java.lang.String a0, java.lang.String a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = a0;
      args[1] = a1;
      Object result = remoteReference.invoke
        (null, descriptor32, args, methods[32]);
      // No unboxing takes place, so unlike the boolean-returning methods, a null reply reaches the
      // caller as null.
      return ((java.lang.Boolean) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 33. It has no parameters, yet an empty array is still built and passed, so the invoke
   * call keeps the same form as everywhere else.
   */
  public final void executeAddMerchantScript()
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor33, args, methods[33]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 34. No arguments. The reply is cast to the raw java.util.List, so element types are not
   * checked here; any cast on the elements happens in the caller.
   */
  public final java.util.List getAllDistributorProfile()
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor34, args, methods[34]);
      // Only the List type is checked; a null reply is returned as null.
      return ((java.util.List) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 35. Another no-argument fetch returning a raw List.
   */
  public final java.util.List getAllNumSeries()
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor35, args, methods[35]);
      return ((java.util.List) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 36. One Long goes out, and a Float comes back unboxed to float.
   */
  public final float getBalance(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor36, args, methods[36]);
      return ((Float) result).floatValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 37. Long argument; the BankInfo result is returned by cast, and null passes through.
   */
  public final com.privivia.themis.dmi.BankInfo getBankInfo(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor37, args, methods[37]);
      return ((com.privivia.themis.dmi.BankInfo) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 38. Three longs boxed at positions 0 to 2 in parameter order; the reply is cast to
   * BlackListRule. It is a separate method from getBlackListRules at index 39, whose name differs
   * by one letter.
   */
  public final com.privivia.themis.dmi.BlackListRule getBlackListRule(long a0, long a1, long a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = new Long(a0);
      args[1] = new Long(a1);
      args[2] = new Long(a2);
      Object result = remoteReference.invoke
        (null, descriptor38, args, methods[38]);
      return ((com.privivia.themis.dmi.BlackListRule) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 39. No arguments; returns a raw List.
   */
  public final java.util.List getBlackListRules()
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor39, args, methods[39]);
      return ((java.util.List) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 40. The declared return type is the concrete ArrayList, so the reply must be an
   * ArrayList or a subclass of it.
   */
  public final java.util.ArrayList getBranchList()
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor40, args, methods[40]);
      // A reply of any other List implementation fails here with ClassCastException.
      return ((java.util.ArrayList) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 41. The parameter is already a boxed java.lang.Long.
   */
  public final java.util.List getCircleInfoList(java.lang.Long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      // a0 goes in without boxing, so a null from the caller is sent as null, which the primitive
      // long parameters elsewhere cannot carry.
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor41, args, methods[41]);
      return ((java.util.List) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 42, the int overload, boxed as an Integer; returns the TransactionSplit by cast.
   */
  public final com.privivia.gvcl.common.TransactionSplit getCommissionInfo(int a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Integer(a0);
      Object result = remoteReference.invoke
        (null, descriptor42, args, methods[42]);
      return ((com.privivia.gvcl.common.TransactionSplit) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 43, the String overload; it has the same result type as index 42.
   */
  public final com.privivia.gvcl.common.TransactionSplit getCommissionInfo(java.lang.String a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor43, args, methods[43]);
      return ((com.privivia.gvcl.common.TransactionSplit) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 44. Long in, MerchantInfo out. This name has "Distributer", while index 45 has
   * "Distributor"; they are distinct remote methods with different parameters and results.
   */
  public final com.privivia.themis.dmi.MerchantInfo getDistributerProfile(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor44, args, methods[44]);
      return ((com.privivia.themis.dmi.MerchantInfo) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 45. No arguments; returns a raw List.
   */
  public final java.util.List getDistributorProfile()
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor45, args, methods[45]);
      return ((java.util.List) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 46, one of the javax.ejb.EJBObject methods. It goes through the same remote reference as
   * the business calls and declares only RemoteException, so any other checked exception is
   * wrapped.
   */
  public final javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor46, args, methods[46]);
      // The reply is cast to EJBHome and passed back as it is; this stub builds no home object
      // itself.
      return ((javax.ejb.EJBHome) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(java.rmi.RemoteException e2) {throw e2;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 47. One String in, a raw List back.
   */
  public final java.util.List getEnabledVASList(java.lang.String a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor47, args, methods[47]);
      return ((java.util.List) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 48, an EJBObject method that returns the reply cast to javax.ejb.Handle; only
   * RemoteException is declared.
   */
  public final javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor48, args, methods[48]);
      return ((javax.ejb.Handle) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(java.rmi.RemoteException e2) {throw e2;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 49. No arguments; returns a raw List.
   */
  public final java.util.List getListMobileOperator()
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor49, args, methods[49]);
      return ((java.util.List) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 50. Long in, and an Integer reply unboxed to int.
   */
  public final int getLocation(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor50, args, methods[50]);
      return ((Integer) result).intValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 51. Long in, raw List out.
   */
  public final java.util.List getMerchantList(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor51, args, methods[51]);
      return ((java.util.List) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 52. It takes the same kind of argument as index 51 but is declared to return ArrayList,
   * so the reply must be an ArrayList to pass the cast.
   */
  public final java.util.ArrayList getMerchantListMappedWithDist(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor52, args, methods[52]);
      return ((java.util.ArrayList) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 53. Long in, MerchantProfile out. loadMerchantProfile at index 78 has the same signature
   * and is a separate remote method.
   */
  public final com.privivia.themis.dmi.MerchantProfile getMerchantProfile(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor53, args, methods[53]);
      return ((com.privivia.themis.dmi.MerchantProfile) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 54, the one-String overload, which returns an OperatorInfo.
   */
  public final com.privivia.themis.dmi.OperatorInfo getNumSeriesDetails(java.lang.String a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor54, args, methods[54]);
      return ((com.privivia.themis.dmi.OperatorInfo) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 55, the five-String overload, which returns a raw List rather than a single
   * OperatorInfo. The overloads are told apart only by the descriptor and Method each one passes.
   */
  public final java.util.List getNumSeriesDetails(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[5];
      args[0] = a0;
      args[1] = a1;
      args[2] = a2;
      args[3] = a3;
      args[4] = a4;
      Object result = remoteReference.invoke
        (null, descriptor55, args, methods[55]);
      return ((java.util.List) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 56. No arguments; returns a raw List.
   */
  public final java.util.List getOperators()
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor56, args, methods[56]);
      return ((java.util.List) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 57. No arguments; returns a raw List.
   */
  public final java.util.List getPendingTaskList()
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor57, args, methods[57]);
      return ((java.util.List) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 58, an EJBObject method that declares only RemoteException.
   */
  public final java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor58, args, methods[58]);
      // A cast to Object cannot fail, so any reply, null included, is returned as it is.
      return ((java.lang.Object) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(java.rmi.RemoteException e2) {throw e2;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 59. Long in, ReceiptInfo out by cast.
   */
  public final com.privivia.gvcl.dmi.ReceiptInfo getReceiptHeaderAndFooter(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor59, args, methods[59]);
      return ((com.privivia.gvcl.dmi.ReceiptInfo) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 60. Three boxed longs; the result is cast to BankInfo, the same result type as
   * getBankInfo at index 37.
   */
  public final com.privivia.themis.dmi.BankInfo getRegisterdMerchantStatus(long a0, long a1, long a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = new Long(a0);
      args[1] = new Long(a1);
      args[2] = new Long(a2);
      Object result = remoteReference.invoke
        (null, descriptor60, args, methods[60]);
      return ((com.privivia.themis.dmi.BankInfo) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 61. The int is boxed as an Integer, and a ReceiptInfo comes back by cast.
   */
  public final com.privivia.gvcl.dmi.ReceiptInfo getServiceProviderDetail(int a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Integer(a0);
      Object result = remoteReference.invoke
        (null, descriptor61, args, methods[61]);
      return ((com.privivia.gvcl.dmi.ReceiptInfo) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 62. Returns an ArrayList; a reply of another List type fails the cast.
   */
  public final java.util.ArrayList getServiceProviderList()
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor62, args, methods[62]);
      return ((java.util.ArrayList) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 63. Another no-argument fetch typed as ArrayList.
   */
  public final java.util.ArrayList getStateList()
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor63, args, methods[63]);
      return ((java.util.ArrayList) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 64. No arguments; returns a raw List.
   */
  public final java.util.List getTaskHistory()
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor64, args, methods[64]);
      return ((java.util.List) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 65. Long in, TaskInfo out.
   */
  public final com.privivia.themis.dmi.TaskInfo getTaskInfo(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor65, args, methods[65]);
      return ((com.privivia.themis.dmi.TaskInfo) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 66. A Long at position 0, a String at 1, and a raw List back.
   */
  public final java.util.List getVASMenu(long a0, java.lang.String a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = a1;
      Object result = remoteReference.invoke
        (null, descriptor66, args, methods[66]);
      return ((java.util.List) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 67. Five arguments: an int boxed as Integer at 0, two Strings, a float boxed at 3 and a
   * TransactionSplit at 4. The Boolean reply is unboxed.
   */
  public final boolean insertEpinThemisDetails(int a0, java.lang.String a1, java.lang.String a2, float a3, com.privivia.gvcl.common.TransactionSplit a4)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[5];
      args[0] = new Integer(a0);
      args[1] = a1;
      args[2] = a2;
      args[3] = new Float(a3);
      args[4] = a4;
      Object result = remoteReference.invoke
        (null, descriptor67, args, methods[67]);
      // A null reply raises NullPointerException here, and it leaves the method unchanged through
      // the RuntimeException clause.
      return ((Boolean) result).booleanValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 68. The same layout as index 67, except that position 0 holds a String instead of a
   * boxed int.
   */
  public final boolean insertTopUpThemisDetails(java.lang.String a0, java.lang.String a1, java.lang.String a2, float a3, com.privivia.gvcl.common.TransactionSplit a4)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[5];
      args[0] = a0;
      args[1] = a1;
      args[2] = a2;
      args[3] = new Float(a3);
      args[4] = a4;
      Object result = remoteReference.invoke
        (null, descriptor68, args, methods[68]);
      return ((Boolean) result).booleanValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 69, an EJBObject method. No comparison happens locally: the other EJBObject is sent as
   * the argument.
   */
  public final boolean isIdentical(javax.ejb.EJBObject a0)
    throws java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor69, args, methods[69]);
      // The answer is the remote side's Boolean, unboxed; the stub never compares references
      // itself.
      return ((Boolean) result).booleanValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(java.rmi.RemoteException e2) {throw e2;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 70. A long and two Strings; boolean result.
   */
  public final boolean isMenuAllowed(long a0, java.lang.String a1, java.lang.String a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = new Long(a0);
      args[1] = a1;
      args[2] = a2;
      Object result = remoteReference.invoke
        (null, descriptor70, args, methods[70]);
      return ((Boolean) result).booleanValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 71. Despite the "is" prefix, it returns an int unboxed from an Integer reply. The long
   * and int arguments are boxed as Long and Integer.
   */
  public final int isPinValid(long a0, int a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = new Integer(a1);
      Object result = remoteReference.invoke
        (null, descriptor71, args, methods[71]);
      // An Integer is required here; a Boolean reply would fail with ClassCastException.
      return ((Integer) result).intValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 72. A long and a String in, an int out.
   */
  public final int isUserAutherised(long a0, java.lang.String a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = a1;
      Object result = remoteReference.invoke
        (null, descriptor72, args, methods[72]);
      return ((Integer) result).intValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 73. One String, boolean result; no format check is done here before the call.
   */
  public final boolean isValidAccountNo(java.lang.String a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor73, args, methods[73]);
      return ((Boolean) result).booleanValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 74. The same one-String, boolean shape as index 73.
   */
  public final boolean isValidBankFormNo(java.lang.String a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor74, args, methods[74]);
      return ((Boolean) result).booleanValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 75. The same shape as indexes 73 and 74.
   */
  public final boolean isValidCafNo(java.lang.String a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor75, args, methods[75]);
      return ((Boolean) result).booleanValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 76. Takes the number as a long boxed to Long, unlike the String-based checks just above.
   */
  public final boolean isValidDelNo(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor76, args, methods[76]);
      return ((Boolean) result).booleanValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 77. The same signature as index 76, under its own descriptor.
   */
  public final boolean isValidDelNoForMapping(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor77, args, methods[77]);
      return ((Boolean) result).booleanValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 78. Long in, MerchantProfile out.
   */
  public final com.privivia.themis.dmi.MerchantProfile loadMerchantProfile(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor78, args, methods[78]);
      return ((com.privivia.themis.dmi.MerchantProfile) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 79. Long in, MerchantInfo out.
   */
  public final com.privivia.themis.dmi.MerchantInfo loadMerchantWithPinInfoFromDel(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor79, args, methods[79]);
      return ((com.privivia.themis.dmi.MerchantInfo) result);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 80. Two boxed longs in parameter order; void.
   */
  public final void mapMerchantToDistributor(long a0, long a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = new Long(a1);
      Object result = remoteReference.invoke
        (null, descriptor80, args, methods[80]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 81. A String, then the long boxed at 1, then two Strings; void.
   */
  public final void merchantDebitCreditAccount(java.lang.String a0, long a1, java.lang.String a2, java.lang.String a3)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[4];
      args[0] = a0;
      args[1] = new Long(a1);
      args[2] = a2;
      args[3] = a3;
      Object result = remoteReference.invoke
        (null, descriptor81, args, methods[81]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 82. Two longs and two floats, boxed at positions 0 to 3; the Float reply is unboxed. For
   * a2 = 100.0f and a3 = 2.5f, args holds Long a0, Long a1, Float 100.0 and Float 2.5.
   */
  public final float moveFundDistributorToMerchant(long a0, long a1, float a2, float a3)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[4];
      args[0] = new Long(a0);
      args[1] = new Long(a1);
      args[2] = new Float(a2);
      args[3] = new Float(a3);
      Object result = remoteReference.invoke
        (null, descriptor82, args, methods[82]);
      // The float returned is the unboxed reply; the stub does no arithmetic with a2 or a3.
      return ((Float) result).floatValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 83, the EJBObject remove. It declares RemoveException, so that checked type has its own
   * rethrow clause after RemoteException and is not wrapped.
   */
  public final void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    try
    {
      Object args[] = new Object[0];
      Object result = remoteReference.invoke
        (null, descriptor83, args, methods[83]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(java.rmi.RemoteException e2) {throw e2;}
    catch(javax.ejb.RemoveException e3) {throw e3;}
    catch(Throwable e)
    {
      // Only checked exceptions other than RemoteException and RemoveException reach this wrapping
      // clause.
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 84. One long; void. It is a separate method from remove at index 83.
   */
  public final void removeBlackListRule(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor84, args, methods[84]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 85. A long and a String; void.
   */
  public final void setMerchantPin(long a0, java.lang.String a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = a1;
      Object result = remoteReference.invoke
        (null, descriptor85, args, methods[85]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 86. Three boxed longs kept in parameter order; void.
   */
  public final void switchMerchToAnotherDist(long a0, long a1, long a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = new Long(a0);
      args[1] = new Long(a1);
      args[2] = new Long(a2);
      Object result = remoteReference.invoke
        (null, descriptor86, args, methods[86]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 87. Sends a BlackListRule and, unlike addBlackListRule at index 0, returns nothing.
   */
  public final void updateBlackListRule(com.privivia.themis.dmi.BlackListRule a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor87, args, methods[87]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 88. Long in, and a boolean out by unboxing.
   */
  public final boolean updateMerchantIrctcRegStatus(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor88, args, methods[88]);
      return ((Boolean) result).booleanValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 89. Longs are boxed at positions 0 and 3, with two Strings between them.
   */
  public final void updateMerchantServiceProvider(long a0, java.lang.String a1, java.lang.String a2, long a3)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[4];
      args[0] = new Long(a0);
      args[1] = a1;
      args[2] = a2;
      args[3] = new Long(a3);
      Object result = remoteReference.invoke
        (null, descriptor89, args, methods[89]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 90. A long and two Strings; void. It has the same shape as updateMerchantVAS at index
   * 91.
   */
  public final void updateMerchantStatus(long a0, java.lang.String a1, java.lang.String a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = new Long(a0);
      args[1] = a1;
      args[2] = a2;
      Object result = remoteReference.invoke
        (null, descriptor90, args, methods[90]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 91. The same argument layout as index 90, under its own descriptor.
   */
  public final void updateMerchantVAS(long a0, java.lang.String a1, java.lang.String a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = new Long(a0);
      args[1] = a1;
      args[2] = a2;
      Object result = remoteReference.invoke
        (null, descriptor91, args, methods[91]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 92. Long, String, long: the two longs are boxed at positions 0 and 2.
   */
  public final void updateMobileCircle(long a0, java.lang.String a1, long a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = new Long(a0);
      args[1] = a1;
      args[2] = new Long(a2);
      Object result = remoteReference.invoke
        (null, descriptor92, args, methods[92]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 93. A long and a String; void.
   */
  public final void updateMobileOperator(long a0, java.lang.String a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = a1;
      Object result = remoteReference.invoke
        (null, descriptor93, args, methods[93]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 94. A long and a String; void.
   */
  public final void updateTask(long a0, java.lang.String a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = a1;
      Object result = remoteReference.invoke
        (null, descriptor94, args, methods[94]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 95. Three Strings; void.
   */
  public final void updateThemisWithNewAccount(java.lang.String a0, java.lang.String a1, java.lang.String a2)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[3];
      args[0] = a0;
      args[1] = a1;
      args[2] = a2;
      Object result = remoteReference.invoke
        (null, descriptor95, args, methods[95]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 96. Two boxed longs, and a Long reply unboxed to long.
   */
  public final long updateThemisWithNewDel(long a0, long a1)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[2];
      args[0] = new Long(a0);
      args[1] = new Long(a1);
      Object result = remoteReference.invoke
        (null, descriptor96, args, methods[96]);
      return ((Long) result).longValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 97. One String; void.
   */
  public final void updateVASMenu(java.lang.String a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = a0;
      Object result = remoteReference.invoke
        (null, descriptor97, args, methods[97]);
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
  /**
   * Index 98, the highest index, matching descriptor98, the last descriptor that ensureInitialized
   * builds. The method array must therefore hold at least 99 entries.
   */
  public final boolean validateOperator(long a0)
    throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
  {
    try
    {
      Object args[] = new Object[1];
      args[0] = new Long(a0);
      Object result = remoteReference.invoke
        (null, descriptor98, args, methods[98]);
      // The Boolean reply is unboxed, so a null reply fails here with NullPointerException.
      return ((Boolean) result).booleanValue();
    }
    catch(Error e) {throw e;}
    catch(RuntimeException e1) {throw e1;}
    catch(com.privivia.themis.common.ThemisException e2) {throw e2;}
    catch(java.rmi.RemoteException e3) {throw e3;}
    catch(Throwable e)
    {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", e);
    }
  }
}
