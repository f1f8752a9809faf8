/*
 * Pairs a GoogleCredential with an optional project ID, which the tests build through
 * ImmutableGcpCredential.
 */
package io.lorlavel.standards.operator.gcp;

import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.common.base.Optional;

/**
 * A Google credential together with the GCP project ID to use with it, if any.
 */
interface GcpCredential
{
    GoogleCredential credential();

    Optional<String> projectId();
}
