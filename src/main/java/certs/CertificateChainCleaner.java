package certs;

public class CertificateChainCleaner
{
}
