/*
 * Stands in for the init listener of the FaceUnity effects SDK, which no registry here serves: told once
 * whether the engine started (code and message).
 */
package y3;

public interface c_2 {
    void onSuccess(int code, String msg);

    void onFail(int code, String errMsg);
}
