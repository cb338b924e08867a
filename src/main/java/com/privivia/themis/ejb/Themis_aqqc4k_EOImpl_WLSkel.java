/*
 * Serves remote calls on a bean object, chosen by a numeric method id from 0 to 98. The first
 * invoke reads each argument from the request stream in a fixed per-id order, calls the matching
 * method on the object cast to Themis or EJBObject, links response data, then writes any result to
 * the response stream. The second invoke does the same dispatch for arguments already held in an
 * Object array, returning results boxed instead of writing them. Both switches must keep one
 * id-to-method mapping, and the calling side must use the same ids, argument order and encodings,
 * with the static Class fields cached lazily through loadClass for object reads and writes.
 */
package com.privivia.themis.ejb;

import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.gvcl.vas.hermes.TransactionThemisResponse;
import com.privivia.themis.dmi.BankInfo;
import com.privivia.themis.dmi.BlackListRule;
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.MerchantProfile;
import com.privivia.themis.dmi.OperatorInfo;
import com.privivia.themis.dmi.TaskInfo;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.MsgOutput;
import weblogic.rmi.spi.OutboundResponse;

/**
 * Extends Skeleton, from which the unqualified associateResponseData call is inherited; it keeps
 * no per-instance state, and the target bean arrives as the object parameter on every invoke call
 * rather than being stored.
 */
public final class Themis_aqqc4k_EOImpl_WLSkel extends Skeleton {

  // Lazily resolved classes used for (un)marshalling
  private static Class objectClass;
  /**
   * Used only by id 69, to read the EJBObject argument passed to isIdentical; objectClass above is
   * likewise used by one case only, id 58, as the declared type for the primary key result.
   */
  private static Class ejbObjectClass;
  /**
   * Used only by id 20, as the declared type when writing the object returned by debitHermesTrx.
   */
  private static Class transactionThemisResponseClass;
  /**
   * Used only by id 46, as the declared type of the home object written back by getEJBHome.
   */
  private static Class ejbHomeClass;
  /**
   * Used only by id 54, the single-String overload of getNumSeriesDetails, to write its
   * OperatorInfo result.
   */
  private static Class operatorInfoClass;

  /**
   * Declared type for the ArrayList results of ids 40, 52, 62 and 63; the other list results go
   * out under List instead, so the caller has to expect the matching declared type for each id.
   */
  private static Class arrayListClass;
  /**
   * Shared by ids 37 and 60, both of which write a BankInfo result.
   */
  private static Class bankInfoClass;
  /**
   * Shared by reads in ids 0 and 87 and by the result write in id 38, so the first of these three
   * to run fills it for the others.
   */
  private static Class blackListRuleClass;
  /**
   * Used to read the TransactionSplit arguments of ids 27, 28, 67 and 68 and to write the results
   * of ids 42 and 43.
   */
  private static Class transactionSplitClass;
  /**
   * The most used cache: every String argument in every case is read against it, so it is normally
   * filled by the first call that carries any String.
   */
  private static Class stringClass;
  /**
   * Used only by id 41, whose argument is read as a boxed Long object through readObject, not as 8
   * raw bytes with readLong like every other long argument.
   */
  private static Class longClass;
  /**
   * Read as the argument of id 29 and written as the result of ids 44 and 79.
   */
  private static Class merchantInfoClass;
  /**
   * Used only by id 48 to write the Handle returned from getHandle.
   */
  private static Class handleClass;
  /**
   * Used only by id 65 to write its TaskInfo result.
   */
  private static Class taskInfoClass;
  /**
   * Used only by id 32, the one case whose boolean-like result is an object and goes through
   * writeObject instead of writeBoolean.
   */
  private static Class booleanClass;
  /**
   * Shared by ids 53 and 78, both of which return a MerchantProfile.
   */
  private static Class merchantProfileClass;
  /**
   * Declared type for every List-typed result: ids 34, 35, 39, 41, 45, 47, 49, 51, 55, 56, 57, 64
   * and 66.
   */
  private static Class listClass;
  /**
   * Read as the argument of ids 10 and 31 and written as the result of ids 59 and 61.
   */
  private static Class receiptInfoClass;

  // Reads the arguments of the remote call, invokes the bean method and writes the result
  public OutboundResponse invoke(int methodId, InboundRequest wlRequest,
      OutboundResponse response, Object object)
      throws Exception {
    // The ids run in alphabetical order of method name across the Themis and EJBObject methods, so
    // getEJBHome sits at 46 between getDistributorProfile and getEnabledVASList; overloads share a
    // name and take consecutive ids, and only the id decides which overload runs.
    switch (methodId) {
      // One BlackListRule object comes in, and the long result goes back as 8 raw bytes through
      // writeLong, so the caller must read it with readLong rather than as an object.
      case 0: {

        BlackListRule arg0;
        try {
          // Both catch clauses turn into UnmarshalException; ClassNotFoundException here comes
          // from readObject failing to resolve the sent object's class, while a failure inside
          // loadClass surfaces as NoClassDefFoundError and passes these catches untouched.
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (BlackListRule) in.readObject(
              blackListRuleClass == null ? (blackListRuleClass =
                  loadClass("com.privivia.themis.dmi.BlackListRule")) : blackListRuleClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        // The bean call sits outside every try block, so an exception it throws leaves invoke as
        // it is, with no response data linked and no result written.
        long result = ((Themis) object).addBlackListRule(arg0);
        // In every case the link to the response data comes after the bean call and before any
        // write to the output; void cases still make this call and then write nothing.
        associateResponseData(wlRequest, response);
        try {
          // The bean method has already returned by this point, so a MarshalException raised while
          // writing reports failure for a call whose effects have taken place.
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeLong(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Five String objects are read in order arg0 to arg4; the method is void, so after
      // associateResponseData the response carries no payload.
      case 1: {

        String arg0;
        String arg1;
        String arg2;
        String arg3;
        String arg4;
        try {
          MsgInput in = wlRequest.getMsgInput();
          // The ternary both assigns stringClass and yields it, so the first String read in the
          // process triggers loadClass and later reads reuse the cached Class; two threads meeting
          // it unset may each call loadClass and store the Class.forName result for the same name.
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg3 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg4 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).addChangeAccountNumberTask(arg0, arg1, arg2, arg3,
            arg4);
        associateResponseData(wlRequest, response);
        break;
      }

      // The layout is seven String objects followed by one long; a caller that writes the long in
      // any other position misaligns every read after it.
      case 2: {

        String arg0;
        String arg1;
        String arg2;
        String arg3;
        String arg4;
        String arg5;
        String arg6;
        long arg7;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg3 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg4 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg5 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg6 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          // The primitive is read as 8 raw bytes from the same stream right after the seventh
          // object, which is why the ordering above has to match the writer exactly.
          arg7 = ((DataInput) in).readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).addChangeAddressTask(arg0, arg1, arg2, arg3,
            arg4, arg5, arg6, arg7);
        associateResponseData(wlRequest, response);
        break;
      }

      // Two Strings, no result.
      case 3: {
        String arg0;
        String arg1;

        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).addChangeDELNumberTask(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // Reads two Strings then a long, the same layout as id 5, so a caller that sends 4 where 5
      // was meant runs the other method with no read error to signal it.
      case 4: {

        String arg0;
        String arg1;
        long arg2;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = ((DataInput) in).readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).addChangeNameTask(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        break;
      }

      // Layout String, String, long, identical to id 4; the id alone selects between them.
      case 5: {

        String arg0;
        String arg1;
        long arg2;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = ((DataInput) in).readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).addChangeShopNameTask(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        break;
      }

      // Reads 26 arguments in one fixed order: a long, seven Strings, an int, a long, four
      // Strings, an int, two Strings, four longs and five Strings, so arg8 and arg14 are the only
      // ints and arg0, arg9 and arg17 to arg20 the only longs.
      case 6: {

        long arg0;
        String arg1;
        String arg2;
        String arg3;
        String arg4;
        String arg5;
        String arg6;
        String arg7;
        int arg8;
        long arg9;
        String arg10;
        String arg11;
        String arg12;
        String arg13;
        int arg14;
        String arg15;
        String arg16;
        long arg17;
        long arg18;
        long arg19;
        long arg20;
        String arg21;
        String arg22;
        String arg23;
        String arg24;
        String arg25;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg3 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg4 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg5 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg6 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg7 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          // readInt takes 4 bytes and readLong 8, so reading an int where the caller wrote a long
          // would leave 4 bytes behind and corrupt arg9 and everything after it.
          arg8 = ((DataInput) in).readInt();
          arg9 = ((DataInput) in).readLong();
          arg10 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg11 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg12 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg13 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg14 = ((DataInput) in).readInt();
          arg15 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg16 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg17 = ((DataInput) in).readLong();
          arg18 = ((DataInput) in).readLong();
          arg19 = ((DataInput) in).readLong();
          arg20 = ((DataInput) in).readLong();
          arg21 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg22 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg23 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg24 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg25 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        // The int result is written with writeInt as 4 bytes, not as an Integer object.
        int result = ((Themis) object)
            .addMerchant(arg0, arg1, arg2, arg3, arg4, arg5,
                arg6, arg7, arg8, arg9, arg10, arg11,
                arg12, arg13, arg14, arg15, arg16, arg17,
                arg18, arg19, arg20, arg21, arg22, arg23,
                arg24, arg25);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeInt(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // A String then a long, no result.
      case 7: {
        String arg0;
        long arg1;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = ((DataInput) in).readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).addMobileCircle(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // A single String, no result.
      case 8: {

        String arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).addMobileOperator(arg0);
        associateResponseData(wlRequest, response);
        break;
      }

      // The long sits between the two Strings, so its 8 bytes are read after the first object and
      // before the second.
      case 9: {

        String arg0;
        long arg1;
        String arg2;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = ((DataInput) in).readLong();
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).addNumberSeries(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        break;
      }

      // ReceiptInfo in, long out; id 31 takes the same argument type but returns nothing.
      case 10: {

        ReceiptInfo arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (ReceiptInfo) in.readObject(
              receiptInfoClass == null ? (receiptInfoClass =
                  loadClass("com.privivia.gvcl.dmi.ReceiptInfo")) : receiptInfoClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        long result = ((Themis) object).addServiceProviderDetail(arg0);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeLong(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // A long and a float, 8 plus 4 bytes of raw primitives, come before the String object; the
      // int result goes back as 4 bytes.
      case 11: {

        long arg0;
        float arg1;
        String arg2;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = ((DataInput) in).readFloat();
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        int result = ((Themis) object).authenticate(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeInt(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Layout long, String, String with no result, the same as id 13, so only the id tells
      // changeForceMerchantPin from changeMerchantPin.
      case 12: {

        long arg0;
        String arg1;
        String arg2;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).changeForceMerchantPin(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        break;
      }

      // Same long, String, String layout as id 12.
      case 13: {

        long arg0;
        String arg1;
        String arg2;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).changeMerchantPin(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        break;
      }

      // Only primitives are read, so the input is taken as DataInput directly and no
      // ClassNotFoundException can arise, leaving one catch; the request holds 16 bytes of
      // arguments and the boolean result is written as a single byte.
      case 14: {

        long arg0;
        long arg1;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        boolean result = ((Themis) object).checkMerchantDistributorMapping(arg0, arg1);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeBoolean(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // A long and a float, 12 bytes, are read; the int result is written as 4 bytes.
      case 15: {

        long arg0;
        float arg1;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readFloat();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        int result = ((Themis) object).checkMerchantTxnAmount(arg0, arg1);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeInt(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Same 12-byte long-plus-float input as ids 15, 17, 18, 19, 21, 25 and 26; the float result
      // goes back as 4 bytes with writeFloat.
      case 16: {

        long arg0;
        float arg1;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readFloat();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        float result = ((Themis) object).creditAndReturnMerchantBalance(arg0, arg1);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeFloat(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Long and float in, nothing written back.
      case 17: {

        long arg0;
        float arg1;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readFloat();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).creditMerchantBalance(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // Long and float in, no result.
      case 18: {

        long arg0;
        float arg1;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readFloat();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).creditMerchantBalanceIRCTCCancel(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // Long and float in, float result written as 4 bytes, the same shape as id 16.
      case 19: {

        long arg0;
        float arg1;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readFloat();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        float result = ((Themis) object).debitAndReturnMerchantBalance(arg0, arg1);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeFloat(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // A long, a float and two Strings are read; the result is an object, written with
      // writeObject against its declared class, not as raw bytes.
      case 20: {

        long arg0;
        float arg1;
        String arg2;
        String arg3;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = ((DataInput) in).readFloat();
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg3 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        TransactionThemisResponse result = ((Themis) object)
            .debitHermesTrx(arg0, arg1, arg2, arg3);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              transactionThemisResponseClass == null ? (transactionThemisResponseClass =
                  loadClass("com.privivia.gvcl.vas.hermes.TransactionThemisResponse"))
                  : transactionThemisResponseClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Long and float in, no result.
      case 21: {

        long arg0;
        float arg1;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readFloat();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).debitMerchantBalance(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // A single long, 8 bytes, and no result.
      case 22: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).deleteCircle(arg0);
        associateResponseData(wlRequest, response);
        break;
      }

      // A single long and no result, the same shape as id 22.
      case 23: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).deleteOperator(arg0);
        associateResponseData(wlRequest, response);
        break;
      }

      // Two Strings and then a long; the boolean result is written as one byte.
      case 24: {

        String arg0;
        String arg1;
        long arg2;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = ((DataInput) in).readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        boolean result = ((Themis) object)
            .distributorPasswordChange(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeBoolean(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Long and float, no result; identical in shape to id 26, so the id alone chooses credit or
      // debit.
      case 25: {

        long arg0;
        float arg1;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readFloat();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).doCreditAdjustment(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // Long and float, no result, same as id 25.
      case 26: {

        long arg0;
        float arg1;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readFloat();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).doDebitAdjustment(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // An int and a TransactionSplit; id 28 calls the same method name with a String first, and
      // the skeleton relies on the id, not on the stream content, to pick the overload.
      case 27: {

        int arg0;
        TransactionSplit arg1;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readInt();
          arg1 = (TransactionSplit) in.readObject(
              transactionSplitClass == null ? (transactionSplitClass =
                  loadClass("com.privivia.gvcl.common.TransactionSplit")) : transactionSplitClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).editCommissionValues(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // The String-first overload of editCommissionValues; the TransactionSplit is read with the
      // same cached class as id 27.
      case 28: {

        String arg0;
        TransactionSplit arg1;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = (TransactionSplit) in.readObject(
              transactionSplitClass == null ? (transactionSplitClass =
                  loadClass("com.privivia.gvcl.common.TransactionSplit")) : transactionSplitClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).editCommissionValues(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // MerchantInfo in, long result written with writeLong.
      case 29: {

        MerchantInfo arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (MerchantInfo) in.readObject(
              merchantInfoClass == null ? (merchantInfoClass =
                  loadClass("com.privivia.themis.dmi.MerchantInfo")) : merchantInfoClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        long result = ((Themis) object).editDistributorProfile(arg0);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeLong(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Two Strings, no result.
      case 30: {

        String arg0;
        String arg1;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).editNumSeriesDetails(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // ReceiptInfo in and nothing written back, unlike id 10, which takes the same type and
      // returns a long.
      case 31: {

        ReceiptInfo arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (ReceiptInfo) in.readObject(
              receiptInfoClass == null ? (receiptInfoClass =
                  loadClass("com.privivia.gvcl.dmi.ReceiptInfo")) : receiptInfoClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).editServiceProviderDetail(arg0);
        associateResponseData(wlRequest, response);
        break;
      }

      // The Boolean result is an object written with writeObject against java.lang.Boolean, unlike
      // the boolean results elsewhere that go out as one byte; no unboxing happens here, so
      // whatever the bean returns reaches writeObject as is.
      case 32: {

        String arg0;
        String arg1;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        Boolean result = ((Themis) object)
            .employeeAuthenticationForStartStop(arg0, arg1);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              booleanClass == null ? (booleanClass =
                  loadClass("java.lang.Boolean")) : booleanClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // No arguments, so the request input is never read, and no result is written.
      case 33: {

        ((Themis) object).executeAddMerchantScript();
        associateResponseData(wlRequest, response);
        break;
      }

      // No arguments; the List result is written with List as its declared class.
      case 34: {

        List result = ((Themis) object).getAllDistributorProfile();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              listClass == null ? (listClass =
                  loadClass("java.util.List")) : listClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // No arguments, List result.
      case 35: {

        List result = ((Themis) object).getAllNumSeries();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              listClass == null ? (listClass =
                  loadClass("java.util.List")) : listClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One long in, float result as 4 bytes.
      case 36: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        float result = ((Themis) object).getBalance(arg0);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeFloat(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One long in, BankInfo object out.
      case 37: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        BankInfo result = ((Themis) object).getBankInfo(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              bankInfoClass == null ? (bankInfoClass =
                  loadClass("com.privivia.themis.dmi.BankInfo")) : bankInfoClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Three longs, 24 bytes, are read; the BlackListRule result uses the same cached class that
      // ids 0 and 87 use for reading.
      case 38: {

        long arg0;
        long arg1;
        long arg2;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readLong();
          arg2 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        BlackListRule result = ((Themis) object)
            .getBlackListRule(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              blackListRuleClass == null ? (blackListRuleClass =
                  loadClass("com.privivia.themis.dmi.BlackListRule")) : blackListRuleClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // No arguments, List result.
      case 39: {

        List result = ((Themis) object).getBlackListRules();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, listClass == null ? (listClass =
              loadClass("java.util.List")) : listClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // No arguments; the result is declared as ArrayList rather than List.
      case 40: {

        ArrayList result = ((Themis) object).getBranchList();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              arrayListClass == null ? (arrayListClass =
                  loadClass("java.util.ArrayList")) : arrayListClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // The argument is a boxed Long read through readObject, so the caller must send it as an
      // object, not as 8 raw bytes as every other long is sent.
      case 41: {

        Long arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (Long) in.readObject(
              longClass == null ? (longClass =
                  loadClass("java.lang.Long")) : longClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        List result = ((Themis) object).getCircleInfoList(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, listClass == null ? (listClass =
              loadClass("java.util.List")) : listClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // A single int, 4 bytes; id 43 is the String overload of the same method, and both write a
      // TransactionSplit.
      case 42: {

        int arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readInt();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        TransactionSplit result = ((Themis) object).getCommissionInfo(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, transactionSplitClass == null ?
              (transactionSplitClass =
                  loadClass("com.privivia.gvcl.common.TransactionSplit")) : transactionSplitClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // The String overload of getCommissionInfo; only the id separates it from id 42.
      case 43: {

        String arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        TransactionSplit result = ((Themis) object).getCommissionInfo(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, transactionSplitClass == null ?
              (transactionSplitClass =
                  loadClass("com.privivia.gvcl.common.TransactionSplit")) : transactionSplitClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One long in, MerchantInfo out.
      case 44: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        MerchantInfo result = ((Themis) object).getDistributerProfile(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              merchantInfoClass == null ? (merchantInfoClass =
                  loadClass("com.privivia.themis.dmi.MerchantInfo")) : merchantInfoClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // No arguments, List result.
      case 45: {

        List result = ((Themis) object).getDistributorProfile();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, listClass == null ? (listClass =
              loadClass("java.util.List")) : listClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // The target is cast to EJBObject here, not Themis, so the object passed to invoke must
      // implement both interfaces for the full set of ids to work.
      case 46: {

        EJBHome result = ((EJBObject) object).getEJBHome();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              ejbHomeClass == null ? (ejbHomeClass =
                  loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One String in, List out.
      case 47: {

        String arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        List result = ((Themis) object).getEnabledVASList(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, listClass == null ? (listClass =
              loadClass("java.util.List")) : listClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // EJBObject method with no arguments; the Handle is written with javax.ejb.Handle as its
      // declared class.
      case 48: {

        Handle result = ((EJBObject) object).getHandle();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, handleClass == null ? (handleClass =
              loadClass("javax.ejb.Handle")) : handleClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // No arguments, List result.
      case 49: {

        List result = ((Themis) object).getListMobileOperator();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, listClass == null ? (listClass =
              loadClass("java.util.List")) : listClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One long in, int result as 4 bytes.
      case 50: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        int result = ((Themis) object).getLocation(arg0);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeInt(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One long in, List out.
      case 51: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        List result = ((Themis) object).getMerchantList(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, listClass == null ? (listClass =
              loadClass("java.util.List")) : listClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One long in; the result is written as ArrayList.
      case 52: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ArrayList result = ((Themis) object).getMerchantListMappedWithDist(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              arrayListClass == null ? (arrayListClass =
                  loadClass("java.util.ArrayList")) : arrayListClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One long in, MerchantProfile out, the same result type as id 78.
      case 53: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        MerchantProfile result = ((Themis) object).getMerchantProfile(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              merchantProfileClass == null ? (merchantProfileClass =
                  loadClass("com.privivia.themis.dmi.MerchantProfile")) : merchantProfileClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // The one-String overload of getNumSeriesDetails returns an OperatorInfo, while id 55 with
      // five Strings returns a List.
      case 54: {

        String arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        OperatorInfo result = ((Themis) object).getNumSeriesDetails(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              operatorInfoClass == null ? (operatorInfoClass =
                  loadClass("com.privivia.themis.dmi.OperatorInfo")) : operatorInfoClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Five Strings in, List out; the five-argument overload of the method at id 54.
      case 55: {

        String arg0;
        String arg1;
        String arg2;
        String arg3;
        String arg4;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg3 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg4 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        List result = ((Themis) object)
            .getNumSeriesDetails(arg0, arg1, arg2, arg3,
                arg4);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, listClass == null ? (listClass =
              loadClass("java.util.List")) : listClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // No arguments, List result.
      case 56: {

        List result = ((Themis) object).getOperators();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, listClass == null ? (listClass =
              loadClass("java.util.List")) : listClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // No arguments, List result.
      case 57: {

        List result = ((Themis) object).getPendingTaskList();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, listClass == null ? (listClass =
              loadClass("java.util.List")) : listClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // EJBObject method; the primary key is written with Object as its declared class, the only
      // use of objectClass.
      case 58: {

        Object result = ((EJBObject) object).getPrimaryKey();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, objectClass == null ? (objectClass =
              loadClass("java.lang.Object")) : objectClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One long in, ReceiptInfo out.
      case 59: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ReceiptInfo result = ((Themis) object).getReceiptHeaderAndFooter(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              receiptInfoClass == null ? (receiptInfoClass =
                  loadClass("com.privivia.gvcl.dmi.ReceiptInfo")) : receiptInfoClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Three longs, 24 bytes, then a BankInfo result, like id 37 but with two more keys.
      case 60: {

        long arg0;
        long arg1;
        long arg2;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readLong();
          arg2 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        BankInfo result = ((Themis) object)
            .getRegisterdMerchantStatus(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              bankInfoClass == null ? (bankInfoClass =
                  loadClass("com.privivia.themis.dmi.BankInfo")) : bankInfoClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // A single int, 4 bytes, then a ReceiptInfo result.
      case 61: {

        int arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readInt();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ReceiptInfo result = ((Themis) object).getServiceProviderDetail(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              receiptInfoClass == null ? (receiptInfoClass =
                  loadClass("com.privivia.gvcl.dmi.ReceiptInfo")) : receiptInfoClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // No arguments; ArrayList result.
      case 62: {

        ArrayList result = ((Themis) object).getServiceProviderList();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              arrayListClass == null ? (arrayListClass =
                  loadClass("java.util.ArrayList")) : arrayListClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // No arguments; ArrayList result.
      case 63: {

        ArrayList result = ((Themis) object).getStateList();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              arrayListClass == null ? (arrayListClass =
                  loadClass("java.util.ArrayList")) : arrayListClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // No arguments, List result.
      case 64: {

        List result = ((Themis) object).getTaskHistory();
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, listClass == null ? (listClass =
              loadClass("java.util.List")) : listClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One long in, TaskInfo out.
      case 65: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        TaskInfo result = ((Themis) object).getTaskInfo(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              taskInfoClass == null ? (taskInfoClass =
                  loadClass("com.privivia.themis.dmi.TaskInfo")) : taskInfoClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // A long then a String; List result.
      case 66: {

        long arg0;
        String arg1;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        List result = ((Themis) object).getVASMenu(arg0, arg1);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result, listClass == null ? (listClass =
              loadClass("java.util.List")) : listClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Reads int, String, String, float, TransactionSplit in that order; id 68 has the same shape
      // except that its first argument is a String, so the two cannot share a writer on the
      // calling side.
      case 67: {

        int arg0;
        String arg1;
        String arg2;
        float arg3;
        TransactionSplit arg4;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readInt();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg3 = ((DataInput) in).readFloat();
          arg4 = (TransactionSplit) in.readObject(
              transactionSplitClass == null ? (transactionSplitClass =
                  loadClass("com.privivia.gvcl.common.TransactionSplit")) : transactionSplitClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        boolean result = ((Themis) object)
            .insertEpinThemisDetails(arg0, arg1, arg2, arg3,
                arg4);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeBoolean(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Reads three Strings, a float and a TransactionSplit; the boolean result is written as one
      // byte.
      case 68: {

        String arg0;
        String arg1;
        String arg2;
        float arg3;
        TransactionSplit arg4;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg3 = ((DataInput) in).readFloat();
          arg4 = (TransactionSplit) in.readObject(
              transactionSplitClass == null ? (transactionSplitClass =
                  loadClass("com.privivia.gvcl.common.TransactionSplit")) : transactionSplitClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        boolean result = ((Themis) object)
            .insertTopUpThemisDetails(arg0, arg1, arg2, arg3,
                arg4);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeBoolean(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // The argument is itself an EJBObject read from the stream; the comparison runs on the
      // target cast to EJBObject.
      case 69: {

        EJBObject arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (EJBObject) in.readObject(
              ejbObjectClass == null ? (ejbObjectClass =
                  loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        boolean result = ((EJBObject) object).isIdentical(arg0);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeBoolean(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // A long and two Strings; boolean result.
      case 70: {

        long arg0;
        String arg1;
        String arg2;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        boolean result = ((Themis) object).isMenuAllowed(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeBoolean(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // A long then an int, 12 bytes, with the int result written as 4 bytes.
      case 71: {

        long arg0;
        int arg1;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readInt();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        int result = ((Themis) object).isPinValid(arg0, arg1);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeInt(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // A long and a String; int result.
      case 72: {

        long arg0;
        String arg1;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        int result = ((Themis) object).isUserAutherised(arg0, arg1);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeInt(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One String in, boolean out; ids 74 and 75 have the same shape.
      case 73: {

        String arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        boolean result = ((Themis) object).isValidAccountNo(arg0);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeBoolean(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One String in, boolean out.
      case 74: {

        String arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        boolean result = ((Themis) object).isValidBankFormNo(arg0);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeBoolean(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One String in, boolean out.
      case 75: {

        String arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        boolean result = ((Themis) object).isValidCafNo(arg0);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeBoolean(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One long in, boolean out; same shape as id 77.
      case 76: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        boolean result = ((Themis) object).isValidDelNo(arg0);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeBoolean(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One long in, boolean out.
      case 77: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        boolean result = ((Themis) object).isValidDelNoForMapping(arg0);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeBoolean(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One long in, MerchantProfile out, like id 53.
      case 78: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        MerchantProfile result = ((Themis) object).loadMerchantProfile(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              merchantProfileClass == null ? (merchantProfileClass =
                  loadClass("com.privivia.themis.dmi.MerchantProfile")) : merchantProfileClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One long in, MerchantInfo out.
      case 79: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        MerchantInfo result = ((Themis) object).loadMerchantWithPinInfoFromDel(arg0);
        associateResponseData(wlRequest, response);
        try {
          MsgOutput out = response.getMsgOutput();
          out.writeObject(result,
              merchantInfoClass == null ? (merchantInfoClass =
                  loadClass("com.privivia.themis.dmi.MerchantInfo")) : merchantInfoClass);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Two longs, 16 bytes, no result.
      case 80: {

        long arg0;
        long arg1;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).mapMerchantToDistributor(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // Reads a String, a long and two Strings; no result.
      case 81: {

        String arg0;
        long arg1;
        String arg2;
        String arg3;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = ((DataInput) in).readLong();
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg3 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object)
            .merchantDebitCreditAccount(arg0, arg1, arg2, arg3);
        associateResponseData(wlRequest, response);
        break;
      }

      // Two longs and two floats, 8 plus 8 plus 4 plus 4 bytes, 24 in all; the float result is
      // written as 4 bytes.
      case 82: {

        long arg0;
        long arg1;
        float arg2;
        float arg3;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readLong();
          arg2 = in.readFloat();
          arg3 = in.readFloat();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        float result = ((Themis) object)
            .moveFundDistributorToMerchant(arg0, arg1, arg2, arg3);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeFloat(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // EJBObject method with no arguments and no result.
      case 83: {

        ((EJBObject) object).remove();
        associateResponseData(wlRequest, response);
        break;
      }

      // One long, no result.
      case 84: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).removeBlackListRule(arg0);
        associateResponseData(wlRequest, response);
        break;
      }

      // A long and a String, no result.
      case 85: {

        long arg0;
        String arg1;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).setMerchantPin(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // Three longs, 24 bytes, no result.
      case 86: {

        long arg0;
        long arg1;
        long arg2;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readLong();
          arg2 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).switchMerchToAnotherDist(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        break;
      }

      // A BlackListRule is read as in id 0, but nothing is written back, whereas id 0 returns a
      // long.
      case 87: {

        BlackListRule arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (BlackListRule) in.readObject(
              blackListRuleClass == null ? (blackListRuleClass =
                  loadClass("com.privivia.themis.dmi.BlackListRule")) : blackListRuleClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).updateBlackListRule(arg0);
        associateResponseData(wlRequest, response);
        break;
      }

      // One long in, boolean out.
      case 88: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        boolean result = ((Themis) object).updateMerchantIrctcRegStatus(arg0);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeBoolean(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // A long, two Strings and another long, in that order; no result.
      case 89: {

        long arg0;
        String arg1;
        String arg2;
        long arg3;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg3 = ((DataInput) in).readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object)
            .updateMerchantServiceProvider(arg0, arg1, arg2, arg3);
        associateResponseData(wlRequest, response);
        break;
      }

      // Long, String, String with no result, the same layout as id 91, so the id alone picks the
      // method.
      case 90: {

        long arg0;
        String arg1;
        String arg2;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).updateMerchantStatus(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        break;
      }

      // Same layout as id 90.
      case 91: {

        long arg0;
        String arg1;
        String arg2;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).updateMerchantVAS(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        break;
      }

      // A long, a String and a long; no result.
      case 92: {

        long arg0;
        String arg1;
        long arg2;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = ((DataInput) in).readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).updateMobileCircle(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        break;
      }

      // A long and a String, no result, the same shape as id 94.
      case 93: {

        long arg0;
        String arg1;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).updateMobileOperator(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // A long and a String, no result.
      case 94: {

        long arg0;
        String arg1;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = ((DataInput) in).readLong();
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).updateTask(arg0, arg1);
        associateResponseData(wlRequest, response);
        break;
      }

      // Three Strings, no result.
      case 95: {

        String arg0;
        String arg1;
        String arg2;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg1 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
          arg2 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).updateThemisWithNewAccount(arg0, arg1, arg2);
        associateResponseData(wlRequest, response);
        break;
      }

      // Two longs in, 16 bytes, and a long result written as 8 bytes.
      case 96: {

        long arg0;
        long arg1;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
          arg1 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        long result = ((Themis) object).updateThemisWithNewDel(arg0, arg1);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeLong(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // One String, no result.
      case 97: {

        String arg0;
        try {
          MsgInput in = wlRequest.getMsgInput();
          arg0 = (String) in.readObject(
              stringClass == null ? (stringClass =
                  loadClass("java.lang.String")) : stringClass);
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((Themis) object).updateVASMenu(arg0);
        associateResponseData(wlRequest, response);
        break;
      }

      // One long in, boolean out.
      case 98: {

        long arg0;
        try {
          DataInput in = wlRequest.getMsgInput();
          arg0 = in.readLong();
        } catch (IOException e) {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        boolean result = ((Themis) object).validateOperator(arg0);
        associateResponseData(wlRequest, response);
        try {
          DataOutput out = (DataOutput) response.getMsgOutput();
          out.writeBoolean(result);
        } catch (IOException e) {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      }

      // Any id outside 0 to 98 ends here before anything is read; for example, id 99 raises
      // UnmarshalException with the message "Method identifier [99] out of range".
      default:
        throw new UnmarshalException(
            "Method identifier [" + methodId + "] out of range");
    }
    // The same OutboundResponse that was passed in goes back, now holding whatever the chosen case
    // wrote, or nothing for void methods.
    return response;
  }

  /**
   * Wraps Class.forName so the lookup can sit inside the ternary expressions; the checked
   * ClassNotFoundException becomes NoClassDefFoundError, an Error that the surrounding IOException
   * and ClassNotFoundException catches do not handle, so it leaves invoke directly.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // Local dispatch with already unmarshalled arguments; primitive results are boxed
  public Object invoke(int methodId, Object args[], Object object)
      throws Exception {
    // Uses the same ids as the stream-based invoke; each args element must be the wrapper type its
    // case casts to, Long for long, Integer for int, Float for float, or a ClassCastException is
    // thrown before the bean is called.
    switch (methodId) {
      case 0:
        // Primitive results are wrapped in new Long, Integer, Float or Boolean objects; void
        // methods return null, so a null return does not tell a void call from an object method
        // that returned null.
        return new Long(((Themis) object).addBlackListRule((BlackListRule) args[0]));

      // Five String elements are expected in args[0] to args[4].
      case 1:
        ((Themis) object).addChangeAccountNumberTask((String) args[0], (String) args[1],
            (String) args[2], (String) args[3], (String) args[4]);
        return null;

      // args[7] is cast to Long and handed over without an explicit longValue call, leaving any
      // unboxing to the language at the call.
      case 2:
        ((Themis) object).addChangeAddressTask((String) args[0], (String) args[1],
            (String) args[2], (String) args[3], (String) args[4], (String) args[5],
            (String) args[6], (Long) args[7]);
        return null;

      case 3:
        ((Themis) object).addChangeDELNumberTask((String) args[0], (String) args[1]);
        return null;

      case 4:
        ((Themis) object).addChangeNameTask((String) args[0], (String) args[1],
            (Long) args[2]);
        return null;

      case 5:
        ((Themis) object).addChangeShopNameTask((String) args[0], (String) args[1],
            (Long) args[2]);
        return null;

      // Unwraps the 26 elements in the same positions as the stream layout of id 6: Long at 0, 9
      // and 17 to 20, Integer at 8 and 14, String everywhere else.
      case 6:
        return new Integer(((Themis) object).addMerchant(((Long) args[0]).longValue(),
            (String) args[1], (String) args[2], (String) args[3], (String) args[4],
            (String) args[5], (String) args[6], (String) args[7],
            ((Integer) args[8]).intValue(), ((Long) args[9]).longValue(),
            (String) args[10], (String) args[11], (String) args[12], (String) args[13],
            ((Integer) args[14]).intValue(), (String) args[15], (String) args[16],
            ((Long) args[17]).longValue(), ((Long) args[18]).longValue(),
            ((Long) args[19]).longValue(), ((Long) args[20]).longValue(),
            (String) args[21], (String) args[22], (String) args[23], (String) args[24],
            (String) args[25]));

      case 7:
        ((Themis) object).addMobileCircle((String) args[0], (Long) args[1]);
        return null;

      case 8:
        ((Themis) object).addMobileOperator((String) args[0]);
        return null;

      case 9:
        ((Themis) object).addNumberSeries((String) args[0], (Long) args[1],
            (String) args[2]);
        return null;

      // The long result is boxed in a Long.
      case 10:
        return new Long(((Themis) object).addServiceProviderDetail((ReceiptInfo) args[0]));

      // Long and Float are unwrapped explicitly, and the int result is boxed in an Integer.
      case 11:
        return new Integer(((Themis) object).authenticate(((Long) args[0]).longValue(),
            ((Float) args[1]).floatValue(), (String) args[2]));

      case 12:
        ((Themis) object).changeForceMerchantPin((Long) args[0], (String) args[1],
            (String) args[2]);
        return null;

      case 13:
        ((Themis) object).changeMerchantPin((Long) args[0], (String) args[1],
            (String) args[2]);
        return null;

      // Both Long elements are unwrapped with longValue before the call, and the boolean result is
      // boxed.
      case 14:
        return new Boolean(((Themis) object)
            .checkMerchantDistributorMapping(((Long) args[0]).longValue(), ((Long) args[1])
                .longValue()));

      // Unwraps Long and Float and boxes the int result.
      case 15:
        return new Integer(((Themis) object).checkMerchantTxnAmount(
            ((Long) args[0]).longValue(), ((Float) args[1]).floatValue()));

      // Float result boxed in a Float.
      case 16:
        return new Float(((Themis) object).creditAndReturnMerchantBalance(
            ((Long) args[0]).longValue(), ((Float) args[1]).floatValue()));

      case 17:
        ((Themis) object).creditMerchantBalance((Long) args[0], (Float) args[1]);
        return null;

      case 18:
        ((Themis) object).creditMerchantBalanceIRCTCCancel((Long) args[0], (Float) args[1]);
        return null;

      case 19:
        // Same argument shape as id 16, with the float result boxed.
        return new Float(((Themis) object).debitAndReturnMerchantBalance(
            ((Long) args[0]).longValue(), ((Float) args[1]).floatValue()));

      // The result is already an object, so it is returned unboxed.
      case 20:
        return ((Themis) object).debitHermesTrx((Long) args[0], (Float) args[1],
            (String) args[2], (String) args[3]);

      case 21:
        ((Themis) object).debitMerchantBalance((Long) args[0], (Float) args[1]);
        return null;

      case 22:
        ((Themis) object).deleteCircle((Long) args[0]);
        return null;

      case 23:
        ((Themis) object).deleteOperator((Long) args[0]);
        return null;

      // args[2] is unwrapped with longValue while the two Strings pass through.
      case 24:
        return new Boolean(((Themis) object).distributorPasswordChange((String) args[0],
            (String) args[1], ((Long) args[2]).longValue()));

      case 25:
        ((Themis) object).doCreditAdjustment((Long) args[0], (Float) args[1]);
        return null;

      case 26:
        ((Themis) object).doDebitAdjustment((Long) args[0], (Float) args[1]);
        return null;

      // The Integer first element selects nothing by itself; id 27 fixes the int overload.
      case 27:
        ((Themis) object).editCommissionValues(((Integer) args[0]).intValue(),
            (TransactionSplit) args[1]);
        return null;

      // The String first element with id 28 reaches the String overload.
      case 28:
        ((Themis) object)
            .editCommissionValues((String) args[0], (TransactionSplit) args[1]);
        return null;

      // Long result boxed.
      case 29:
        return new Long(((Themis) object).editDistributorProfile((MerchantInfo) args[0]));

      case 30:
        ((Themis) object).editNumSeriesDetails((String) args[0], (String) args[1]);
        return null;

      case 31:
        ((Themis) object).editServiceProviderDetail((ReceiptInfo) args[0]);
        return null;

      // The Boolean object passes back as returned, with no new wrapper.
      case 32:
        return ((Themis) object).employeeAuthenticationForStartStop((String) args[0],
            (String) args[1]);

      case 33:
        ((Themis) object).executeAddMerchantScript();
        return null;

      case 34:
        return ((Themis) object).getAllDistributorProfile();

      case 35:
        return ((Themis) object).getAllNumSeries();

      // The Long element is unwrapped and the float result is boxed.
      case 36:
        return new Float(((Themis) object).getBalance(((Long) args[0]).longValue()));

      case 37:
        return ((Themis) object).getBankInfo((Long) args[0]);

      case 38:
        return ((Themis) object)
            .getBlackListRule((Long) args[0], (Long) args[1], (Long) args[2]);

      case 39:
        return ((Themis) object).getBlackListRules();

      case 40:
        return ((Themis) object).getBranchList();

      case 41:
        return ((Themis) object).getCircleInfoList((Long) args[0]);

      // Integer unwrapped for the int overload, matching id 42 on the stream path.
      case 42:
        return ((Themis) object).getCommissionInfo(((Integer) args[0]).intValue());

      case 43:
        return ((Themis) object).getCommissionInfo((String) args[0]);

      case 44:
        return ((Themis) object).getDistributerProfile((Long) args[0]);

      case 45:
        return ((Themis) object).getDistributorProfile();

      // EJBObject methods at ids 46, 48, 58, 69 and 83 cast the target to EJBObject, as on the
      // stream path.
      case 46:
        return ((EJBObject) object).getEJBHome();

      case 47:
        return ((Themis) object).getEnabledVASList((String) args[0]);

      case 48:
        return ((EJBObject) object).getHandle();

      case 49:
        return ((Themis) object).getListMobileOperator();

      case 50:
        return new Integer(((Themis) object).getLocation(((Long) args[0]).longValue()));

      case 51:
        return ((Themis) object).getMerchantList((Long) args[0]);

      case 52:
        return ((Themis) object).getMerchantListMappedWithDist((Long) args[0]);

      case 53:
        return ((Themis) object).getMerchantProfile((Long) args[0]);

      case 54:
        return ((Themis) object).getNumSeriesDetails((String) args[0]);

      case 55:
        return ((Themis) object).getNumSeriesDetails((String) args[0], (String) args[1],
            (String) args[2], (String) args[3], (String) args[4]);

      case 56:
        return ((Themis) object).getOperators();

      case 57:
        return ((Themis) object).getPendingTaskList();

      case 58:
        return ((EJBObject) object).getPrimaryKey();

      case 59:
        return ((Themis) object).getReceiptHeaderAndFooter((Long) args[0]);

      case 60:
        return ((Themis) object)
            .getRegisterdMerchantStatus((Long) args[0], (Long) args[1], (Long) args[2]);

      // args[0] is cast to Integer and passed without intValue, matching the single int read at id
      // 61 on the stream path.
      case 61:
        return ((Themis) object).getServiceProviderDetail((Integer) args[0]);

      case 62:
        return ((Themis) object).getServiceProviderList();

      case 63:
        return ((Themis) object).getStateList();

      case 64:
        return ((Themis) object).getTaskHistory();

      case 65:
        return ((Themis) object).getTaskInfo((Long) args[0]);

      case 66:
        return ((Themis) object).getVASMenu((Long) args[0], (String) args[1]);

      // Unwraps Integer and Float at positions 0 and 3 and passes the two Strings and the
      // TransactionSplit through.
      case 67:
        return new Boolean(((Themis) object).insertEpinThemisDetails(((Integer) args[0])
            .intValue(), (String) args[1], (String) args[2], ((Float) args[3])
            .floatValue(), (TransactionSplit) args[4]));

      case 68:
        return new Boolean(((Themis) object).insertTopUpThemisDetails((String) args[0],
            (String) args[1], (String) args[2], ((Float) args[3]).floatValue(),
            (TransactionSplit) args[4]));

      // The EJBObject argument is passed straight through and the boolean result is boxed.
      case 69:
        return new Boolean(((EJBObject) object).isIdentical((EJBObject) args[0]));

      case 70:
        return new Boolean(((Themis) object).isMenuAllowed(((Long) args[0]).longValue(),
            (String) args[1], (String) args[2]));

      // Long and Integer unwrapped, int result boxed.
      case 71:
        return new Integer(((Themis) object).isPinValid(((Long) args[0]).longValue(),
            ((Integer) args[1]).intValue()));

      case 72:
        return new Integer(((Themis) object).isUserAutherised(((Long) args[0]).longValue(),
            (String) args[1]));

      case 73:
        return new Boolean(((Themis) object).isValidAccountNo((String) args[0]));

      case 74:
        return new Boolean(((Themis) object).isValidBankFormNo((String) args[0]));

      case 75:
        return new Boolean(((Themis) object).isValidCafNo((String) args[0]));

      // Long unwrapped, boolean result boxed.
      case 76:
        return new Boolean(((Themis) object).isValidDelNo(((Long) args[0]).longValue()));

      case 77:
        return new Boolean(
            ((Themis) object).isValidDelNoForMapping(((Long) args[0]).longValue()));

      case 78:
        return ((Themis) object).loadMerchantProfile((Long) args[0]);

      case 79:
        return ((Themis) object).loadMerchantWithPinInfoFromDel((Long) args[0]);

      case 80:
        ((Themis) object).mapMerchantToDistributor((Long) args[0], (Long) args[1]);
        return null;

      case 81:
        ((Themis) object).merchantDebitCreditAccount((String) args[0], (Long) args[1],
            (String) args[2], (String) args[3]);
        return null;

      // Two Longs and two Floats unwrapped in the same order as the 24-byte stream layout of id
      // 82; the float result is boxed.
      case 82:
        return new Float(((Themis) object)
            .moveFundDistributorToMerchant(((Long) args[0]).longValue(), ((Long) args[1])
                .longValue(), ((Float) args[2]).floatValue(), ((Float) args[3])
                .floatValue()));

      // No arguments are read from args, so an empty or null array is not touched here.
      case 83:
        ((EJBObject) object).remove();
        return null;

      case 84:
        ((Themis) object).removeBlackListRule((Long) args[0]);
        return null;

      case 85:
        ((Themis) object).setMerchantPin((Long) args[0], (String) args[1]);
        return null;

      case 86:
        ((Themis) object).switchMerchToAnotherDist((Long) args[0], (Long) args[1],
            (Long) args[2]);
        return null;

      case 87:
        ((Themis) object).updateBlackListRule((BlackListRule) args[0]);
        return null;

      // Long unwrapped, boolean result boxed.
      case 88:
        return new Boolean(((Themis) object).updateMerchantIrctcRegStatus(((Long) args[0])
            .longValue()));

      case 89:
        ((Themis) object).updateMerchantServiceProvider((Long) args[0], (String) args[1],
            (String) args[2], (Long) args[3]);
        return null;

      case 90:
        ((Themis) object).updateMerchantStatus((Long) args[0], (String) args[1],
            (String) args[2]);
        return null;

      case 91:
        ((Themis) object).updateMerchantVAS((Long) args[0], (String) args[1],
            (String) args[2]);
        return null;

      case 92:
        ((Themis) object).updateMobileCircle((Long) args[0], (String) args[1],
            (Long) args[2]);
        return null;

      case 93:
        ((Themis) object).updateMobileOperator((Long) args[0], (String) args[1]);
        return null;

      case 94:
        ((Themis) object).updateTask((Long) args[0], (String) args[1]);
        return null;

      case 95:
        ((Themis) object).updateThemisWithNewAccount((String) args[0], (String) args[1],
            (String) args[2]);
        return null;

      // Two Longs unwrapped, long result boxed.
      case 96:
        return new Long(((Themis) object).updateThemisWithNewDel(
            ((Long) args[0]).longValue(), ((Long) args[1]).longValue()));

      case 97:
        ((Themis) object).updateVASMenu((String) args[0]);
        return null;

      // Long unwrapped, boolean result boxed; this is the last valid id.
      case 98:
        return new Boolean(((Themis) object).validateOperator(((Long) args[0]).longValue()));
      // Ids outside 0 to 98 raise the same UnmarshalException message as the stream path, even
      // though no unmarshalling takes place here.
      default:
        throw new UnmarshalException(
            "Method identifier [" + methodId + "] out of range");
    }
  }

}
