/*
 * Holds one process-wide c1_2 instance, created once when this class is first initialized.
 */
package app.sdk;

import com.obdarel.sdk.pri_mini.c1_2;

import io.grpc.c_2;

import java.util.logging.Logger;

public abstract class SdkHolder {

  public static final c1_2 sdk;

  static {
    // Touches the gRPC logger so its class is initialized before the SDK instance
    Logger logger = c_2.c;
    sdk = new c1_2();
  }

}
