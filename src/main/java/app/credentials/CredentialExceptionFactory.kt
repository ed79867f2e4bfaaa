/*
 * Maps a credential error type and message to a GetCredentialException. Types containing the
 * public-key DOM-exception marker go to DomExceptionFactory, and every other type becomes a
 * GetCredentialCustomException.
 */
package app.credentials

import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.internal.FrameworkClassParsingException

object CredentialExceptionFactory {

    fun createCredentialException(
        type: String,
        errorMessage: String?
    ): GetCredentialException {
        return try {
            if (!type.contains("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                // Throwing here sends non-DOM types to the same fallback as a parse failure raised
                // inside createDomException.
                throw FrameworkClassParsingException()
            }
            DomExceptionFactory.createDomException(type, errorMessage)
        } catch (e: FrameworkClassParsingException) {
            GetCredentialCustomException(type, errorMessage)
        }
    }
}
