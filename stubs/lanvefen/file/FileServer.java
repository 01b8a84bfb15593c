package lanvefen.file;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Stand-in of the lanvefen-file service. A file is kept in java.io.tmpdir under its name, its uploadPath.
 */
@RestController
@EnableAutoConfiguration
public class FileServer {

    private static final String DIR = System.getProperty("java.io.tmpdir");

    public static void main(String[] args) {
        SpringApplication.run(FileServer.class, args);
    }

    @GetMapping("/file/download")
    public byte[] download(@RequestParam("uploadPath") String uploadPath) throws Exception {
        return Files.readAllBytes(Paths.get(DIR, uploadPath));
    }

    @PostMapping("/file/upload")
    public String upload(@RequestParam("file") MultipartFile file) throws Exception {
        file.transferTo(Paths.get(DIR, file.getOriginalFilename()));
        return file.getOriginalFilename();
    }
}
