/*
 * Checked exception that carries an optional integer error code beside its message and cause.
 * Constructors chain to each other and then set the code; getErrorCode returns -1 when no code was
 * given.
 */
package com.privivia.themis.common;

import java.io.Serializable;

public class ThemisException extends Exception implements Serializable
{
     private int m_nErrorCode = -1;

     public ThemisException()
     {
          this("");
     }

     public ThemisException(String a_sMsg)
     {
          super(a_sMsg);
     }

     public ThemisException(String a_sMsg,
                         Throwable a_oRootCause)
     {
          super(a_sMsg, a_oRootCause);
     }

     /**
      * Chains through the no-argument constructor, so the message is an empty string rather than
      * null.
      */
     public ThemisException(int a_nErrorCode)
     {
          this();
          m_nErrorCode = a_nErrorCode;
     }

     public ThemisException(String a_sMsg, int a_nErrorCode)
     {
          this(a_sMsg);
          m_nErrorCode = a_nErrorCode;
     }

     public ThemisException(String a_sMsg,
                         Throwable a_oRootCause,
                         int a_nErrorCode)
     {
          this(a_sMsg, a_oRootCause);
          m_nErrorCode = a_nErrorCode;
     }

     public int getErrorCode()
     {
          return m_nErrorCode;
     }
}
