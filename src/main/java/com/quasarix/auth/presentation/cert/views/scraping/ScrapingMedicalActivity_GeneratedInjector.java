/*
 * Injection entry point that Hilt_ScrapingMedicalActivity.inject calls with the activity.
 */
package com.quasarix.auth.presentation.cert.views.scraping;

public interface ScrapingMedicalActivity_GeneratedInjector {
  void injectScrapingMedicalActivity(ScrapingMedicalActivity scrapingMedicalActivity);
}
