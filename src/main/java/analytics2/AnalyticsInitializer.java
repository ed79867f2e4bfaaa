/*
 * Hooks feature activation to fetched app settings. init builds a settings callback and passes it
 * to the settings manager's d method. When the callback's a method runs, it asks FeatureManager
 * about five features and turns on the matching subsystem for each one reported enabled. The whole
 * body is guarded by FensaTix: it returns at once if isCrashed reports this class, and any
 * Throwable goes to handleCrash instead of escaping.
 */
package analytics2;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;

import app.fensatix.FensaTix;

import appsettings.FetchedAppSettings;

import aam.AamManager;

import datafilter.RestrictiveDataFilter;

import deactivation.EventDeactivationManager;

import app.reflect.IapLoggingManager;

public final class AnalyticsInitializer {
	/**
	 * Eagerly created single instance; the private constructor prevents others, though init is
	 * static and needs no instance.
	 */
	public static final AnalyticsInitializer INSTANCE = new AnalyticsInitializer();

	private AnalyticsInitializer() {

    }

    public static final void init() {
		if (FensaTix.isCrashed(AnalyticsInitializer.class)) {
            return;
        }
		try {
			FetchedAppSettingsManager fetchedAppSettingsManager = FetchedAppSettingsManager.a;
			final FetchedAppSettingsManager.a_2 appSettingsLoadedCallback = new FetchedAppSettingsManager.a_2() {
				@Override
				public void a(final FetchedAppSettings settings) {
					FeatureManager featureManager = FeatureManager.a;
					// Each call pairs a feature with a lambda that receives its enabled flag. The
					// helper it calls acts only when the flag is true, so a disabled feature is
					// left off.
					FeatureManager.a(FeatureManager.Feature.AAM, enabled -> enableAam(enabled));
					FeatureManager.a(FeatureManager.Feature.RestrictiveDataFiltering, enabled -> enableRestrictiveDataFiltering(enabled));
					FeatureManager.a(FeatureManager.Feature.PrivacyProtection, enabled -> enablePrivacyProtection(enabled));
					FeatureManager.a(FeatureManager.Feature.EventDeactivation, enabled -> enableEventDeactivation(enabled));
					FeatureManager.a(FeatureManager.Feature.IapLogging, enabled -> enableIapLogging(enabled));
				}

				// A settings failure is ignored, so no feature is turned on in that case.
				@Override
				public void onError() {
				}



				private final void enableAam(boolean enabled) {
					if (enabled) {
						AamManager.enable();
					}
				}

				private final void enableRestrictiveDataFiltering(boolean enabled) {
					if (enabled) {
						RestrictiveDataFilter.enable();
					}
				}

				private final void enablePrivacyProtection(boolean enabled) {
					if (enabled) {
						ModelManager.f();
					}
				}

				private final void enableEventDeactivation(boolean enabled) {
					if (enabled) {
						EventDeactivationManager.enable();
					}
				}

				private final void enableIapLogging(boolean enabled) {
					if (enabled) {
						IapLoggingManager.enable();
					}
				}
			};
			fetchedAppSettingsManager.d(appSettingsLoadedCallback);
		} catch (Throwable th) {
			FensaTix.handleCrash(th, AnalyticsInitializer.class);
		}
	}
}
