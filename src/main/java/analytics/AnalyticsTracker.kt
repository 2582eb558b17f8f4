package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The Firebase Analytics instance the app's Koin module declares as a single, for the components
 * that get it injected.
 */
class AnalyticsTracker(val firebaseAnalytics: FirebaseAnalytics)
