/*
 * Checks that the immutable credential holds what it is given and refuses to build without a
 * credential. Also checks that its with-methods and copyOf act as value copies.
 */
package io.lorlavel.standards.operator.gcp;

import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.common.base.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GcpCredentialTest
{
    /**
     * A bare GoogleCredential is enough here, because the tests only compare it by identity and
     * never use it to authorize.
     */
    private final GoogleCredential credential = new GoogleCredential();

    @Test
    void holdsACredentialWithItsProjectIdAndRefusesNone()
    {
        GcpCredential held = ImmutableGcpCredential.builder().credential(credential).projectId("p").build();
        assertSame(credential, held.credential());
        assertEquals(Optional.of("p"), held.projectId());

        // credential has no default, so build fails and the message names the missing member,
        // while projectId may be left unset.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> ImmutableGcpCredential.builder().projectId("p").build());
        assertTrue(e.getMessage().contains("[credential]"), e.getMessage());
    }

    @Test
    void changingAndCopyingACredential()
    {
        ImmutableGcpCredential held = ImmutableGcpCredential.builder().credential(credential).projectId("p").build();
        assertEquals(Optional.absent(), held.withProjectId(Optional.<String>absent()).projectId());
        assertEquals(Optional.of("p"), held.projectId());
        assertSame(held, held.withCredential(credential));

        // A hand-written implementation rather than the immutable class, so copyOf has to read
        // both accessors and build a new instance from them.
        GcpCredential other = new GcpCredential()
        {
            @Override
            public GoogleCredential credential()
            {
                return credential;
            }

            @Override
            public Optional<String> projectId()
            {
                return Optional.of("q");
            }
        };
        ImmutableGcpCredential copy = ImmutableGcpCredential.copyOf(other);
        assertSame(credential, copy.credential());
        assertEquals(Optional.of("q"), copy.projectId());
    }
}
