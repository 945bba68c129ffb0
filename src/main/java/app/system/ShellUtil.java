/*
 * Runs a shell command and returns its combined text output.
 */
package app.system;

import app.io.CloseUtils;
import app.logging.SiLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class ShellUtil {

    /**
     * An IOException escapes only when the process cannot be started. Interruption or any later
     * error is logged and yields an empty string.
     */
    public static String exec2(String command) throws IOException {
        Process process = Runtime.getRuntime().exec(command);
        BufferedReader reader = null;
        try{
            BufferedReader errorReader = null;
            // Blocks until the process exits before any output is read. A nonzero exit code is
            // printed to System.err, but the output is still returned.
            int value = process.waitFor();
            if (value != 0) {
                int exitV = process.exitValue();
                System.err.println("exit value = " + exitV);
            }
            InputStream errorStream = process.getErrorStream();
            InputStreamReader error = new InputStreamReader(errorStream);
            errorReader = new BufferedReader(error);
            InputStream inputStream = process.getInputStream();
            InputStreamReader normal = new InputStreamReader(inputStream);
            reader = new BufferedReader(normal);
            StringBuilder buffer = new StringBuilder();
            String errorLine;
            // Standard error is drained first, then standard output, with each line ending in a
            // newline. Error text therefore comes before normal output in the result, and a caller
            // that tests a prefix sees error lines first.
            while ((errorLine = errorReader.readLine()) != null) {
                buffer.append(errorLine).append("\n");
            }
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line).append("\n");
            }
            String result = buffer.toString();
            SiLog.info("ShellUtil", "command : " + command + "==========================================feedback : " + result);
            return result;
        } catch (InterruptedException e) {
            SiLog.warn("ShellUtil", e.toString());
        } catch(Exception e) {
            SiLog.warn("ShellUtil", e.toString());
        } finally {
            CloseUtils.closeQuietly(reader);
        }
        return "";
    }
}
