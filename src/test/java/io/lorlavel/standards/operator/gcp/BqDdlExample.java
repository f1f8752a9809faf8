/*
 * Command-line entry that picks a mode from the first argument. The dataset and table modes read
 * the named JSON file into a definition and print it twice, and the credential mode loads a key
 * file into a GcpCredential and prints it. The mapper has the Guava module so that Optional
 * members can be read and written.
 */
package io.lorlavel.standards.operator.gcp;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.guava.GuavaModule;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The library's example: reads a dataset or table definition from a JSON file and writes it back,
 * or holds the credential read from a service-account key file.
 * <pre>
 * BqDdlExample dataset FILE
 * BqDdlExample table FILE
 * BqDdlExample credential KEY_FILE [PROJECT_ID]
 * </pre>
 */
public class BqDdlExample
{
    public static void main(String[] args)
            throws Exception
    {
        ObjectMapper mapper = new ObjectMapper().registerModule(new GuavaModule());
        // With fewer than two arguments the mode is empty, so the switch falls through to the
        // usage message and exit status 2 instead of indexing past the array.
        String mode = args.length < 2 ? "" : args[0];
        switch (mode) {
            case "dataset":
                print(mapper, mapper.readValue(new File(args[1]), BqDdlOperatorFactory.DatasetConfig.class));
                break;
            case "table":
                print(mapper, mapper.readValue(new File(args[1]), BqDdlOperatorFactory.TableConfig.class));
                break;
            case "credential":
                try (InputStream in = new FileInputStream(args[1])) {
                    ImmutableGcpCredential.Builder builder = ImmutableGcpCredential.builder()
                            .credential(GoogleCredential.fromStream(in));
                    // A third argument sets the project ID; without it, projectId stays absent.
                    if (args.length > 2) {
                        builder.projectId(args[2]);
                    }
                    System.out.println(builder.build());
                }
                break;
            default:
                System.err.println("usage: BqDdlExample dataset FILE | table FILE | credential KEY_FILE [PROJECT_ID]");
                System.exit(2);
        }
    }

    private static void print(ObjectMapper mapper, Object config)
            throws Exception
    {
        System.out.println(config);
        System.out.println(mapper.writeValueAsString(config));
    }
}
