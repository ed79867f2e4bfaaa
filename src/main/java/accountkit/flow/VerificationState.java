/*
 * Read-only, Parcelable view of a phone confirmation flow: number, code, resend time, error,
 * update states, request code, policy and terms strings, and status, so implementations can be
 * written to a Parcel.
 */
package accountkit.flow;

import android.os.Parcelable;

import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.internal.UpdateStatus;

/**
 * VerificationState represents the state of the AccountKit phone confirmation flow.
 */
public interface VerificationState extends Parcelable {

    PhoneNumber getPhoneNumber();

    String getConfirmationCode();

    long getResendTime();

    AccountKitError getError();

    String getFinalUpdateState();

    String getInitialUpdateState();

    String getPrivacyPolicy();

    String getTermsOfService();

    String getUpdateRequestCode();

    UpdateStatus getStatus();
}
