/*
 * Runs the example twice against the console: once with a local file server up, and once with no
 * server.
 */
package com.lanvefen;

import static org.assertj.core.api.Assertions.assertThat;

import lanvefen.file.FileServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class FileApiExampleTest {

    @Test
    void uploadsAndDownloadsThroughTheService(CapturedOutput output) throws Exception {
        // The server is closed before the assertions, after the example has finished its upload
        // and download.
        try (AutoCloseable server = SpringApplication.run(FileServer.class)) {
            FileApiExample.main(new String[] {"pom.xml"});
        }
        // "<200 OK" is the start of the printed upload response, and "<project>" is pom.xml's text
        // downloaded back.
        assertThat(output).contains("<200 OK", "<project>");
    }

    @Test
    void fallsBackWhenTheServiceIsDown(CapturedOutput output) throws Exception {
        // With nothing listening, the test expects a null download and the failure message
        // printed.
        FileApiExample.main(new String[] {"pom.xml"});
        assertThat(output).contains("null", "文件服务调用失败");
    }
}
