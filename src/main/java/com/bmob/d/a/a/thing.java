package com.bmob.d.a.a;

/**
 * Callback that receives the error, if any, and the handshake value.
 */
public interface thing {

    void Code(Exception e, com.bmob.d.a.HandShake handShake);
}
